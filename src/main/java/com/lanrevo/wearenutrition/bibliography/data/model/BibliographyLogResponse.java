/*
 * Gson model for the log call's reply, exposing the "message" field read-only; equality, hash and
 * toString all go through that single value.
 */
package com.lanrevo.wearenutrition.bibliography.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BibliographyLogResponse {

    /**
     * Not final and without a setter: Gson fills it reflectively, and it stays null when the reply
     * has no "message".
     */
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BibliographyLogResponse) {
                final BibliographyLogResponse bibliographyLogResponse = (BibliographyLogResponse) other;
                if (Intrinsics.areEqual((Object) message, (Object) bibliographyLogResponse.message)) {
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
        final String message = this.message;
        return (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BibliographyLogResponse(message=" + message + ")";
    }

}
