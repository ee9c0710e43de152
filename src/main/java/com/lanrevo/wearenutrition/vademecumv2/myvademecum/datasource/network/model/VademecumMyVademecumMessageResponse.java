/*
 * Response holding a single text message that Gson reads from the message key. It is exposed
 * through getMessage and compared by that string.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model;

import kotlin.jvm.internal.Intrinsics;

public final class VademecumMyVademecumMessageResponse {
    @com.google.gson.annotations.SerializedName(value = "message")
    private String message;

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VademecumMyVademecumMessageResponse) {
                VademecumMyVademecumMessageResponse response = (VademecumMyVademecumMessageResponse) other;
                if (Intrinsics.areEqual((Object) message, (Object) response.message)) {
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
        // A null message hashes to 0, so two responses with no message are equal and hash alike.
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VademecumV2MyVademecumMessageResponse(message=" + message + ")";
    }
}
