/*
 * Stateless singleton that turns a token response into a UserAccessToken. It copies the type,
 * access token and refresh token across and encodes the persist flag as text.
 */
package library.auth.request;

import kotlin.jvm.internal.Intrinsics;

import library.auth.response.UserAccessTokenResponse;
import library.network.token.UserAccessToken;

public final class SessionMapper {

    public static final SessionMapper INSTANCE = new SessionMapper();

    private SessionMapper() {}

    public final UserAccessToken toSession(UserAccessTokenResponse response, boolean persistToken) {
        Intrinsics.checkNotNullParameter(response, "response");

        // The persist flag becomes "1" for true and "0" for false. The response fields pass
        // through without checks, so any nulls in the response reach the token.
        return new UserAccessToken(
                response.getTokenType(),
                response.getAccessToken(),
                response.getRefreshToken(),
                persistToken ? "1" : "0"
        );
    }
}
