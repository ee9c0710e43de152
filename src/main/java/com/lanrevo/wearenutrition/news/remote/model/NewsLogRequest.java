/*
 * Gson request body posted through postNewsLog when news detail is requested, with the single
 * field "id". Equality and hashing depend on id alone.
 */
package com.lanrevo.wearenutrition.news.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsLogRequest {
    @SerializedName("id")
    private final Integer id;

    public NewsLogRequest(Integer id) {
        this.id = id;
    }

    /**
     * Bit 1 of mask makes id default to null and ignores the argument; with mask 0 the given id is
     * kept.
     */
    public NewsLogRequest(Integer id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Integer) null : id);
    }

    public NewsLogRequest() {
        // Passes mask 1, so the result has a null id.
        this((Integer)null, 1, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewsLogRequest) {
                NewsLogRequest that = (NewsLogRequest)other;
                if (Intrinsics.areEqual(this.id, that.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Integer.hashCode is the value itself, so id 7 hashes to 7 and a null id to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NewsLogRequest(id=" + this.id + ")";
    }
}
