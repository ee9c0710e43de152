/*
 * Holds the app-level configuration: a force-update flag, a market list and the local
 * configuration it came from, with value-based equality, hashing and a readable string form.
 */
package com.lanrevo.wearenutrition.common.config.model2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AppConfiguration {
    /**
     * Can be null when built through the three-argument constructor, for example by ConfigMapper
     * from a missing local configuration.
     */
    private Boolean forceUpdate;
    private List<Object> markets;
    private LocalConfiguration localConfiguration;

    public AppConfiguration(Boolean forceUpdate, List<Object> markets, LocalConfiguration localConfiguration) {
        this.forceUpdate = forceUpdate;
        this.markets = markets;
        this.localConfiguration = localConfiguration;
    }

    public AppConfiguration() {
        // Defaults to no forced update, an empty market list and no local configuration.
        this(false, Collections.emptyList(), null);
    }

    public final Boolean getForceUpdate() {
        return forceUpdate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfiguration)) {
            return false;
        }
        AppConfiguration other = (AppConfiguration) o;
        // Fields are compared with Objects.equals, so two null values count as equal.
        return Objects.equals(forceUpdate, other.forceUpdate) && Objects.equals(markets, other.markets)
                && Objects.equals(localConfiguration, other.localConfiguration);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with factor 31, so objects that are equal under equals
        // get the same hash.
        int result = Objects.hashCode(forceUpdate);
        result = result * 31 + Objects.hashCode(markets);
        result = result * 31 + Objects.hashCode(localConfiguration);
        return result;
    }

    @Override
    public String toString() {
        return "AppConfiguration(forceUpdate=" + forceUpdate + ", markets=" + markets + ", localConfiguration="
                + localConfiguration + ")";
    }
}
