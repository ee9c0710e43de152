/*
 * Gson-mapped result of a token refresh, carrying the access token, refresh token and token type,
 * with null-safe value equality over all three. Unlike ApiErrorResponse, the masked constructor
 * fills omitted fields with empty strings. An instance made with the no-argument constructor
 * therefore holds "" instead of null until Gson overwrites the fields.
 */
package library.auth.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Token response holding {@link #tokenType}, {@link #accessToken} and {@link #refreshToken}
 */

public final class RefreshTokenResponse {
    @com.google.gson.annotations.SerializedName(value = "access_token")
    private String accessToken;

    @com.google.gson.annotations.SerializedName(value = "refresh_token")
    private String refreshToken;

    @com.google.gson.annotations.SerializedName(value = "token_type")
    private String tokenType;

    /**
     * Mask 7 marks all three arguments as omitted, so the fields start as empty strings instead of
     * the nulls passed here.
     */
    public RefreshTokenResponse() {
        this(null, null, null, 7, null);
    }

    /**
     * The argument order is type, access, refresh, which differs from the order of the field
     * declarations; the masked constructor follows this argument order.
     */
    public RefreshTokenResponse(String tokenType, String accessToken, String refreshToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    /**
     * Bit 1 covers tokenType, bit 2 accessToken and bit 4 refreshToken; for example, mask 2 keeps
     * the given type and refresh token but replaces the access token with "".
     */
    public RefreshTokenResponse(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? "" : str,
                (i & 2) != 0 ? "" : str2,
                (i & 4) != 0 ? "" : str3);
    }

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
     * Compares tokenType, accessToken and refreshToken in that order and stops at the first
     * mismatch; a null compares equal only to a null.
     */
    public boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if ((other instanceof RefreshTokenResponse)) {
                RefreshTokenResponse r1 = (RefreshTokenResponse) other;
                if (Intrinsics.areEqual(this.tokenType, r1.tokenType) && Intrinsics.areEqual(this.accessToken, r1.accessToken) && Intrinsics.areEqual(this.refreshToken, r1.refreshToken)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Hashes in constructor order: (h(type) * 31 + h(access)) * 31 + h(refresh), with null counted
     * as 0. An empty string also hashes to 0, so the default instance hashes to 0.
     */
    public int hashCode() {
        int hashCode;
        int hashCode2;
        String str = this.tokenType;
        int result = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i = hashCode * 31;
        String str2 = this.accessToken;
        if (str2 != null) {
            hashCode2 = str2.hashCode();
        } else {
            hashCode2 = 0;
        }
        int i2 = (i + hashCode2) * 31;
        String str3 = this.refreshToken;
        if (str3 != null) {
            result = str3.hashCode();
        }
        return i2 + result;
    }

    /**
     * Prints the fields in constructor order, and a null prints as "null".
     */
    public String toString() {
        return "RefreshTokenResponse(tokenType=" + this.tokenType + ", " + "accessToken=" + this.accessToken + ", " + "refreshToken=" + this.refreshToken + ")";
    }
}
