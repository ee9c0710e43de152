/*
 * Error body returned by the API, filled by Gson from the error, error_description and message
 * keys. Only the message has a getter, but all three fields take part in equals, hashCode and
 * toString. Every field may be null, and the no-argument constructor leaves all three null.
 */
package library.auth.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the error details returned by the API
 */

public final class ApiErrorResponse {
    @com.google.gson.annotations.SerializedName(value = "error")
    private String error;
    @com.google.gson.annotations.SerializedName(value = "error_description")
    private String errorDescription;
    @com.google.gson.annotations.SerializedName(value = "message")
    private String message;

    /**
     * Mask 7 sets the three low bits, so each argument is replaced by null, which gives Gson an
     * instance to fill.
     */
    public ApiErrorResponse() {
        this(null, null, null, 7, null);
    }

    public ApiErrorResponse(String error, String errorDescription, String message) {
        this.error = error;
        this.errorDescription = errorDescription;
        this.message = message;
    }

    /**
     * Set bits 1, 2 and 4 of the mask swap error, errorDescription and message, in that order, for
     * null; the marker is unused.
     */
    public ApiErrorResponse(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? (String) null : str,
                (i & 2) != 0 ? (String) null : str2,
                (i & 4) != 0 ? (String) null : str3);
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Field-by-field equality over all three strings, null-safe through Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if ((other instanceof ApiErrorResponse)) {
                ApiErrorResponse r1 = (ApiErrorResponse) other;
                if (Intrinsics.areEqual(this.error, r1.error) && Intrinsics.areEqual(this.errorDescription, r1.errorDescription) && Intrinsics.areEqual(this.message, r1.message)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Uses a 31-multiplier chain with null counted as 0: (h(error) * 31 + h(errorDescription)) *
     * 31 + h(message). With only message set, the result is just h(message).
     */
    public int hashCode() {
        int hashCode;
        int hashCode2;
        String str = this.error;
        int result = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i = hashCode * 31;
        String str2 = this.errorDescription;
        if (str2 != null) {
            hashCode2 = str2.hashCode();
        } else {
            hashCode2 = 0;
        }
        int i2 = (i + hashCode2) * 31;
        String str3 = this.message;
        if (str3 != null) {
            result = str3.hashCode();
        }
        return i2 + result;
    }

    public String toString() {
        return "ApiErrorResponse(error=" + this.error + ", " + "errorDescription=" + this.errorDescription + ", " + "message=" + this.message + ")";
    }
}
