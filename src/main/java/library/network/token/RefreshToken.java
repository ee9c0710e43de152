/*
 * Immutable holder of a token type, an access token and a refresh token, compared and hashed by
 * value over all three fields. It has no helper for the Authorization header, unlike AccessToken.
 */
package library.network.token;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents token info together with a refresh token.
 */
public final class RefreshToken {

    /** Token type. */
    private final String tokenType;

    /** Access token value. */
    private final String accessToken;

    /** Refresh token value. */
    private final String refreshToken;

    /**
     * Unlike AccessToken, every argument here goes through checkNotNullParameter before assignment.
     */
    public RefreshToken(String tokenType, String accessToken, String refreshToken) {
        // A null argument throws here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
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

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RefreshToken) {
                RefreshToken that = (RefreshToken) other;
                // Fields are compared in declaration order and the first mismatch returns false;
                // areEqual also treats two nulls as equal.
                if (!Intrinsics.areEqual(this.tokenType, that.tokenType)) return false;
                if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) return false;
                if (!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes as 31*(31*h(tokenType)+h(accessToken))+h(refreshToken), so
        // swapping two field values usually changes the hash.
        int result = tokenType != null ? tokenType.hashCode() : 0;
        result = 31 * result + (accessToken != null ? accessToken.hashCode() : 0);
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in full, including both token values.
        return "RefreshToken(tokenType=" + tokenType + ", accessToken=" + accessToken
                + ", refreshToken=" + refreshToken + ')';
    }

}
