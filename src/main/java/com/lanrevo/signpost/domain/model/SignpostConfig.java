/*
 * Mutable configuration result holding a force-update flag, a map of local configuration values
 * and a map from keys to string arrays of markets. Fields start as false and null until set.
 */
package com.lanrevo.signpost.domain.model;

import java.util.Map;

public final class SignpostConfig {

    private boolean forceUpdate;

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    private java.util.Map<String, ? extends Object> localConfiguration;

    /**
     * Returns the same stored map with its wildcard value type cast to Object, without copying it.
     */
    public Map<String, Object> getLocalConfiguration() {
        return (Map<String, Object>) localConfiguration;
    }

    public void setLocalConfiguration(Map<String, ? extends Object> localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    private java.util.Map<String, String[]> allMarkets;

    public Map<String, String[]> getAllMarkets() {
        return allMarkets;
    }

    public void setAllMarkets(Map<String, String[]> allMarkets) {
        this.allMarkets = allMarkets;
    }
}
