/*
 * Gson fills this reply to registration with one message string, exposed by getMessage. Equality,
 * hashing and the text form all use that single field.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterResponse {
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof RegisterResponse) {
                RegisterResponse that = (RegisterResponse)other;
                if(Intrinsics.areEqual(this.message, that.message)) {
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
        // The hash is the message's hash, or 0 when message is null, so it agrees with equals,
        // which compares only message.
        String value = this.message;
        int messageHash;
        if(value != null) {
            messageHash = value.hashCode();
        } else {
            messageHash = 0;
        }

        return messageHash;
    }

    @Override
    public String toString() {
        return "RegisterResponse(message=" + this.message + ")";
    }
}
