/*
 * Mutable response of MccsApi.ping, holding a status string, a configuration map with values of
 * any type and a map from keys to string arrays.
 */
package com.lanrevo.signpost.repository.datasource.mccs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class MccsResponseData {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private java.util.Map<String, ? extends Object> config;

    /**
     * Returns the stored map cast to Object values without copying; it is null after the no-arg
     * constructor or when null was passed for config.
     */
    public Map<String, Object> getConfig() {
        return (Map<String, Object>) config;
    }

    public void setConfig(Map<String, ? extends Object> config) {
        this.config = config;
    }

    private java.util.Map<String, String[]> languages;

    public Map<String, String[]> getLanguages() {
        return languages;
    }

    public void setLanguages(Map<String, String[]> languages) {
        this.languages = languages;
    }

    /**
     * Defaults are an empty status and two null maps.
     */
    public MccsResponseData() {
        this("",null,null);
    }

    public MccsResponseData(
            @NonNull String status,
            @Nullable Map<String,? extends Object> config,
            @Nullable Map<String,String[]> languages){
        this.status = status;
        this.config = config;
        this.languages = languages;
    }
}
