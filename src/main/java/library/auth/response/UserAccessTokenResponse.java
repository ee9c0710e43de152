/*
 * Gson-mapped token response returned by the Single-based user token request, which SessionMapper
 * copies into a UserAccessToken. The fields have no default values and stay null when the JSON
 * lacks a key.
 */
package library.auth.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Token response holding {@link #tokenType}, {@link #accessToken} and {@link #refreshToken}
 */

public final class UserAccessTokenResponse {
    @com.google.gson.annotations.SerializedName(value = "token_type")
    private String tokenType;
    @com.google.gson.annotations.SerializedName(value = "access_token")
    private String accessToken;
    @com.google.gson.annotations.SerializedName(value = "refresh_token")
    private String refreshToken;

    public final String getTokenType() {
        return this.tokenType;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Value equality across token type, access token and refresh token; two instances with all
     * fields null are equal.
     */
    public boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if ((other instanceof UserAccessTokenResponse)) {
                UserAccessTokenResponse r0 = (UserAccessTokenResponse) other;
                if (Intrinsics.areEqual(this.tokenType, r0.tokenType) && Intrinsics.areEqual(this.accessToken, r0.accessToken) && Intrinsics.areEqual(this.refreshToken, r0.refreshToken)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * With t, a and r as the hashes of type, access token and refresh token, and 0 for each null,
     * the result is (t * 31 + a) * 31 + r.
     */
    public int hashCode() {
        String str = this.tokenType;
        int result = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.accessToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.refreshToken;
        if (str3 != null) {
            result = str3.hashCode();
        }
        return hashCode2 + result;
    }

    /**
     * Prints every field, and a null field appears as "null".
     */
    public String toString() {
        return "UserAccessTokenResponse(tokenType=" + this.tokenType + ", " + "accessToken=" + this.accessToken + ", " + "refreshToken=" + this.refreshToken + ")";
    }
}
