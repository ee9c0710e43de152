/*
 * Gson response body of the news log call, with one field, "message"; equality, hash and text all
 * come from message alone.
 */
package com.lanrevo.wearenutrition.news.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewsLogResponse {
    /**
     * Nothing in this class assigns message, so it stays null unless it is set when the response
     * is parsed.
     */
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewsLogResponse) {
                NewsLogResponse that = (NewsLogResponse)other;
                if (Intrinsics.areEqual((Object) this.message, (Object) that.message)) {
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
        String message = this.message;
        // A null message hashes to 0.
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NewsLogResponse(message=" + this.message + ")";
    }
}
