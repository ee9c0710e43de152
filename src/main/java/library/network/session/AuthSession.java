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
     * Refreshes the user's session with its refresh token.
     *
     * @return true if the session was refreshed
     */
    boolean refreshSession() throws java.io.IOException;

    /**
     * Determines if the session is persisted or not.
     *
     * @return true if the session is persisted
     */
    boolean isPersistent();

    /**
     * Requests a new access token and stores it.
     *
     * @return true if a token was obtained
     */
    boolean requestAccessToken() throws java.io.IOException;

    /**
     * Fetches the session's CSRF token.
     *
     * @return the session token from the server
     */
    String getSessionToken() throws java.io.IOException;

    /**
     * Returns current access token data.
     *
     * @return currently available access token
     */
    AccessToken getTokenInfo();

    /**
     * Returns the value of the Authorization header for the current access token.
     *
     * @return token type and access token
     */
    String getAuthorizationHeader();

}
