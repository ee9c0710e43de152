/*
 * Gson-mapped holder for the token type and access token of a token response. It has value
 * equality over both fields and a toString that prints them.
 */
package library.auth.response;

import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenResponse {
    @com.google.gson.annotations.SerializedName(value = "token_type")
    private String tokenType;
    @com.google.gson.annotations.SerializedName(value = "access_token")
    private String accessToken;

    public final String getTokenType() {
        return this.tokenType;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Two instances are equal when both fields match by Intrinsics.areEqual, which treats two
     * nulls as equal; an object of any other class, including the other token responses, is never
     * equal.
     */
    public boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if ((other instanceof AccessTokenResponse)) {
                AccessTokenResponse r1 = (AccessTokenResponse) other;
                if (Intrinsics.areEqual(this.tokenType, r1.tokenType) && Intrinsics.areEqual(this.accessToken, r1.accessToken)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Combines the two hashes as 31 * hash(tokenType) + hash(accessToken), counting a null as 0,
     * so an instance with both fields null hashes to 0.
     */
    public int hashCode() {
        String str = this.tokenType;
        int result = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.accessToken;
        if (str2 != null) {
            result = str2.hashCode();
        }
        return hashCode + result;
    }

    public String toString() {
        return "AccessTokenResponse(tokenType=" + this.tokenType + ", " + "accessToken=" + this.accessToken + ")";
    }
}
