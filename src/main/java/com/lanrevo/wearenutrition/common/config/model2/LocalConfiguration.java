/*
 * Holds the local configuration for one app build: platform, app id, version bounds, language,
 * country, a need-update flag and the market settings. Its fields are set once by the constructor
 * and have no setters, and it compares, hashes and prints by all eight fields.
 */
package com.lanrevo.wearenutrition.common.config.model2;

import java.util.Objects;

public final class LocalConfiguration {
    private final String os;
    private final String appID;
    private final String minVersion;
    private final String maxVersion;
    private final String language;
    private final String country;
    private final Boolean needUpdate;
    /**
     * The reference is final, but the referenced AppMarketConfiguration has setters, so changing
     * that object also changes this object's equals and hashCode results.
     */
    private final AppMarketConfiguration appConfig;

    public LocalConfiguration(String os, String appID, String minVersion, String maxVersion, String language,
            String country, Boolean needUpdate, AppMarketConfiguration appConfig) {
        this.os = os;
        this.appID = appID;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.language = language;
        this.country = country;
        this.needUpdate = needUpdate;
        this.appConfig = appConfig;
    }

    /**
     * Feeds ConfigMapper.toAppConfiguration, where it becomes the AppConfiguration force-update
     * flag; a null value here makes UpdateStateUseCase fail.
     */
    public final Boolean getNeedUpdate() {
        return needUpdate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalConfiguration)) {
            return false;
        }
        LocalConfiguration other = (LocalConfiguration) o;
        // All eight fields must match, and appConfig is compared through
        // AppMarketConfiguration.equals, so two separate market objects with the same values count
        // as equal.
        return Objects.equals(os, other.os) && Objects.equals(appID, other.appID)
                && Objects.equals(minVersion, other.minVersion) && Objects.equals(maxVersion, other.maxVersion)
                && Objects.equals(language, other.language) && Objects.equals(country, other.country)
                && Objects.equals(needUpdate, other.needUpdate) && Objects.equals(appConfig, other.appConfig);
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals, folding each hash in with factor 31, so equal
        // objects always hash alike.
        int result = Objects.hashCode(os);
        result = result * 31 + Objects.hashCode(appID);
        result = result * 31 + Objects.hashCode(minVersion);
        result = result * 31 + Objects.hashCode(maxVersion);
        result = result * 31 + Objects.hashCode(language);
        result = result * 31 + Objects.hashCode(country);
        result = result * 31 + Objects.hashCode(needUpdate);
        result = result * 31 + Objects.hashCode(appConfig);
        return result;
    }

    @Override
    public String toString() {
        return "LocalConfiguration(os=" + os + ", appID=" + appID + ", minVersion=" + minVersion + ", maxVersion="
                + maxVersion + ", language=" + language + ", country=" + country + ", needUpdate=" + needUpdate
                + ", appConfig=" + appConfig + ")";
    }
}
