/*
 * OkHttp interceptor that makes sure a token exists before each request is sent. It then sets the
 * shared AuthSession's authorization header and a JSON content type on a rebuilt copy of the
 * request.
 */
package library.auth.interceptor;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import library.network.session.AuthSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {

    private final AuthSession protocol;

    public AuthHeaderInterceptor(AuthSession protocol) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
    }

    /** Requests an access token if none is held, then adds "Authorization" and "Content-Type" headers */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The token request runs synchronously on the calling thread, and its result is not
        // checked, so the header below is read whatever the outcome.
        if(!protocol.isLoggedIn()) {
            protocol.requestAccessToken();
        }
        // header() replaces any existing value of the same name instead of adding a second one.
        Request request = chain.request()
                .newBuilder()
                .header("Authorization", protocol.getAuthorizationHeader())
                .header("Content-Type", "application/json")
                .build();
        return chain.proceed(request);
    }
}
