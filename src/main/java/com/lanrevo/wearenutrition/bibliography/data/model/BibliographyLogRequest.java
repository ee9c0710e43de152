/*
 * Gson body for a bibliography log call, holding one optional id serialized under "id". Equality
 * and hashing compare that id only.
 */
package com.lanrevo.wearenutrition.bibliography.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BibliographyLogRequest {

    @SerializedName("id")
    private final Integer id;

    public BibliographyLogRequest(final Integer id) {
        this.id = id;
    }

    // Kotlin default arguments: bit 1 of mask leaves the id null
    public BibliographyLogRequest(final Integer id, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Integer) null : id);
    }

    /**
     * Mask 1 makes the no-argument constructor produce a request whose id is null.
     */
    public BibliographyLogRequest() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BibliographyLogRequest) {
                final BibliographyLogRequest bibliographyLogRequest = (BibliographyLogRequest) other;
                // Intrinsics.areEqual treats two null ids as equal.
                if (Intrinsics.areEqual(id, bibliographyLogRequest.id)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Integer id = this.id;
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        return (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BibliographyLogRequest(id=" + id + ")";
    }

}
