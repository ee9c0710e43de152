/*
 * Holds the per-market settings: a backend URL, a country and language pair and an app-center id.
 * It is built empty and filled through setters, as ConfigMapper does, and compares, hashes and
 * prints by all four fields.
 */
package com.lanrevo.wearenutrition.common.config.model2;

import java.util.Objects;

public final class AppMarketConfiguration {
    private String urlBackend;
    private String gtmCountry;
    private String gtmLanguage;
    private String appCenterId;

    public AppMarketConfiguration(String urlBackend, String gtmCountry, String gtmLanguage, String appCenterId) {
        this.urlBackend = urlBackend;
        this.gtmCountry = gtmCountry;
        this.gtmLanguage = gtmLanguage;
        this.appCenterId = appCenterId;
    }

    public AppMarketConfiguration() {
        // All fields start as null until the setters are called.
        this(null, null, null, null);
    }

    /**
     * The setters mutate the object in place; since equals and hashCode read these fields,
     * changing one after the object is stored in a hash-based collection changes its hash.
     */
    public final void setUrlBackend(String urlBackend) {
        this.urlBackend = urlBackend;
    }

    public final void setGtmCountry(String gtmCountry) {
        this.gtmCountry = gtmCountry;
    }

    public final void setGtmLanguage(String gtmLanguage) {
        this.gtmLanguage = gtmLanguage;
    }

    public final void setAppCenterId(String appCenterId) {
        this.appCenterId = appCenterId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppMarketConfiguration)) {
            return false;
        }
        AppMarketConfiguration other = (AppMarketConfiguration) o;
        // Equality needs all four fields to match, with null matching null.
        return Objects.equals(urlBackend, other.urlBackend) && Objects.equals(gtmCountry, other.gtmCountry)
                && Objects.equals(gtmLanguage, other.gtmLanguage) && Objects.equals(appCenterId, other.appCenterId);
    }

    @Override
    public int hashCode() {
        // Each field hash is folded in with factor 31 in declaration order; when all four fields
        // are null each Objects.hashCode gives 0, so the result is 0.
        int result = Objects.hashCode(urlBackend);
        result = result * 31 + Objects.hashCode(gtmCountry);
        result = result * 31 + Objects.hashCode(gtmLanguage);
        result = result * 31 + Objects.hashCode(appCenterId);
        return result;
    }

    @Override
    public String toString() {
        return "AppMarketConfiguration(urlBackend=" + urlBackend + ", gtmCountry=" + gtmCountry + ", gtmLanguage="
                + gtmLanguage + ", appCenterId=" + appCenterId + ")";
    }
}
