/*
 * Mutable request body holding language, country and version strings, passed as the body of the
 * POST overload of MccsApi.ping.
 */
package com.lanrevo.signpost.repository.datasource.mccs;

import androidx.annotation.NonNull;

public final class MccsRequestData {
    private String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Delegates with three empty strings, so fields start empty rather than null; the setters can
     * still store null afterwards.
     */
    public MccsRequestData(){
        this("", "", "");
    }
    public MccsRequestData(@NonNull String _language, @NonNull String _country, @NonNull String _version){
        this.language =_language;
        this.country = _country;
        this.version = _version;
    }
}
