/*
 * Interceptor that sends the request once and, when the reply is a 403 or 404, discards that reply
 * and sends the request again. Before the retry it renews credentials through the shared
 * AuthSession: a persistent session is refreshed, and otherwise a new access token is requested.
 * If renewal succeeds, the fresh authorization header replaces the old one. Only one retry is
 * made, and the second response is returned as it is.
 */
package library.auth.interceptor;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import library.network.session.AuthSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryOnAuthErrorInterceptor implements Interceptor {

    private final AuthSession protocol;
    /**
     * Status codes that trigger the retry; ArraysKt.contains compares boxed values with equals, so
     * the int status code is boxed for the lookup.
     */
    private final Integer[] statusCodes;

    public RetryOnAuthErrorInterceptor(AuthSession protocol) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
        this.statusCodes = new Integer[] {403, 404};
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // A successful response is never a 403 or 404, so the isSuccessful check only skips the
        // array lookup for 2xx replies.
        if (!response.isSuccessful() && ArraysKt.contains(statusCodes, response.code())) {
            response = reauthenticate(chain, response);
        }

        return response;
    }

    /** Closes the failed response and repeats the request, authorized again if obtaining a token succeeds */
    private Response reauthenticate(Interceptor.Chain chain, Response response) throws IOException {
        // Closing the failed response releases its connection before the chain is asked to proceed
        // a second time.
        response.close();
        return protocol.isPersistent()
                ? requestTokenAndRetrySession(chain)
                : requestSessionWithToken(chain);
    }

    private Response requestSessionWithToken(Interceptor.Chain chain) throws IOException {
        // If the token request fails, the original request is sent again unchanged, so the caller
        // gets the second attempt's response with the old headers.
        if (protocol.requestAccessToken()) {
            return chain.proceed(withAuthorization(chain, protocol.getTokenInfo().getAuthorizationHeader()));
        } else {
            return chain.proceed(chain.request());
        }
    }

    /**
     * Persistent sessions go through refreshSession, and the header is read from getTokenInfo only
     * after the refresh has succeeded.
     */
    private Response requestTokenAndRetrySession(Interceptor.Chain chain) throws IOException {
        if (protocol.refreshSession()) {
            return chain.proceed(withAuthorization(chain, protocol.getTokenInfo().getAuthorizationHeader()));
        } else {
            return chain.proceed(chain.request());
        }
    }

    /**
     * Builds from the chain's current request, so all headers other than Authorization are kept,
     * and header() overwrites the existing Authorization value.
     */
    private Request withAuthorization(Interceptor.Chain chain, String token) {
        return chain.request().newBuilder().header("Authorization", token).build();
    }
}
