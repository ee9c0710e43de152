/*
 * Immutable pair of a token type and an access token value, with equals and hashCode by value and
 * a helper that joins both parts into an Authorization header value.
 */
package library.network.token;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents access token info.
 */
public final class AccessToken {

    /** Token type. */
    private final String tokenType;

    /** Access token value. */
    private final String accessToken;

    /**
     * Neither argument goes through checkNotNullParameter, so both fields may be null.
     */
    public AccessToken(String tokenType, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Joins type and value with one space, e.g. "Bearer" and "abc" give "Bearer abc"; a null field
     * is written as "null".
     */
    public String getAuthorizationHeader() {
        return tokenType + ' ' + accessToken;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; any other object must be an AccessToken with both
        // fields matching.
        if (this != other) {
            if (other instanceof AccessToken) {
                AccessToken that = (AccessToken) other;
                if (!Intrinsics.areEqual(this.tokenType, that.tokenType)) return false;
                if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so two tokens that are equal under equals, nulls included, get the
        // same hash.
        int result = tokenType != null ? tokenType.hashCode() : 0;
        result = 31 * result + (accessToken != null ? accessToken.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccessToken(tokenType=" + tokenType + ", accessToken=" + accessToken + ')';
    }

}
