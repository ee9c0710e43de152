package library.network.session;

import library.network.token.AccessToken;

/**
 * Authorization session interface for reading session data.
 */
public interface AuthSession {

    /**
     * Determines if user is logged in or not.
     *
     * @return true if logged in
     */
    boolean isLoggedIn();

    /**
     * Determines if token is expired or not.
     *
     * @return true if session is expired
     */
    boolean isExpired() throws java.io.IOException;

    /**
     * Determines if the session is persisted or not.
     *
     * @return true if the session is persisted
     */
    boolean isPersistent();

    /**
     * Determines if user has a refresh token.
     *
     * @return true if refresh token is available
     */
    boolean isRefreshable() throws java.io.IOException;

    /**
     * Returns current access token available.
     *
     * @return currently available access token
     */
    String getAccessToken() throws java.io.IOException;

    /**
     * Returns current access token data.
     *
     * @return currently available access token
     */
    AccessToken getTokenInfo();

    /**
     * Returns current user ID.
     *
     * @return user ID
     */
    String getUserId();

}
