/*
 * Gson fills this reply to the email validation call with message and email strings. Equality and
 * hashing use both fields, and only email has a getter.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EmailConfirmationResponse {
    /**
     * There is no constructor or setter, so Gson sets these fields by reflection; a plainly
     * constructed instance keeps both as null.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("email")
    private String email;

    public final String getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof EmailConfirmationResponse) {
                EmailConfirmationResponse that = (EmailConfirmationResponse)other;
                if(Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.email, that.email)) {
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
        // A null field hashes as 0 and message is weighted by 31. For example, message null with
        // email "a" gives 0 * 31 + 97 = 97.
        int emailHash = 0;
        String value = this.message;
        int messageHash;
        if(value != null) {
            messageHash = value.hashCode();
        } else {
            messageHash = 0;
        }

        value = this.email;
        if(value != null) {
            emailHash = value.hashCode();
        }

        return messageHash * 31 + emailHash;
    }

    @Override
    public String toString() {
        return "EmailConfirmationResponse(message=" + this.message + ", email=" + this.email + ")";
    }
}
