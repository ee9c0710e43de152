/*
 * Immutable holder of a token type, an access token, a refresh token and a persist token, compared
 * and hashed by value over all four fields. Null fields still take part in equals, hashCode and
 * toString.
 */
package library.network.token;

import kotlin.jvm.internal.Intrinsics;

/**
 * Additional token info holder to keep persist value and refresh token.
 */
public final class UserAccessToken {

    /** Access token type. */
    private final String tokenType;

    /** Access token value. */
    private final String accessToken;

    /** Refresh token value. */
    private final String refreshToken;

    /** Persist token value. */
    private final String persistToken;

    /**
     * Only refreshToken goes through checkNotNullParameter; tokenType, accessToken and persistToken may be null.
     */
    public UserAccessToken(String tokenType, String accessToken, String refreshToken, String persistToken) {
        // Runs before any assignment, so a null refreshToken throws and no instance is built.
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.persistToken = persistToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getPersistToken() {
        return persistToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserAccessToken) {
                UserAccessToken that = (UserAccessToken) other;
                // Two null values count as equal here, so tokens missing the same fields compare
                // equal.
                if (!Intrinsics.areEqual(this.tokenType, that.tokenType)) return false;
                if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) return false;
                if (!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) return false;
                if (!Intrinsics.areEqual(this.persistToken, that.persistToken)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0 before the multiply by 31; e.g. with all four fields null
        // the hash is 0.
        int result = tokenType != null ? tokenType.hashCode() : 0;
        result = 31 * result + (accessToken != null ? accessToken.hashCode() : 0);
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        result = 31 * result + (persistToken != null ? persistToken.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as "null", and token values appear in full.
        return "UserAccessToken(tokenType=" + tokenType + ", accessToken=" + accessToken
                + ", refreshToken=" + refreshToken + ", persistToken=" + persistToken + ')';
    }

}
