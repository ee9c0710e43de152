/*
 * Holds the link to a news item's attached document, which Gson reads from the "document" key. It
 * also gives the class value semantics: two instances are equal when their uri strings are equal,
 * and two null uris count as equal.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentResponse {

    @SerializedName("document")
    private String uri;

    /**
     * Returns null when the JSON had no "document" key, because the field has no initializer or
     * setter.
     */
    public final String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DocumentResponse) || !Intrinsics.areEqual((Object)this.uri, (Object)((DocumentResponse)other).uri)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        String uri = this.uri;
        // A null uri hashes to 0, which keeps hashCode consistent with equals treating two null
        // uris as equal.
        return uri != null ? uri.hashCode() : 0;
    }

    public String toString() {
        return "DocumentResponse(uri=" + this.uri + ")";
    }
}
