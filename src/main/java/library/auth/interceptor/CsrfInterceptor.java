/*
 * Interceptor that attaches the session's CSRF token to POST requests only. Every other method,
 * and any POST whose token is null or empty, passes through unchanged. The token is read from the
 * shared AuthSession on each call, so it reflects whatever the session holds at that moment.
 */
package library.auth.interceptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import library.network.session.AuthSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CsrfInterceptor implements Interceptor {

    public static final Companion Companion = new Companion(null);

    private final AuthSession protocol;

    public CsrfInterceptor(AuthSession protocol) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
    }

    /** Adds the CSRF token header to POST requests when a non-empty token is available */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        // Only the method string "POST" matches; GET, PUT, DELETE and the rest skip the token
        // lookup entirely.
        if (Intrinsics.areEqual((Object) "POST", (Object) chain.request().method())) {
            String token = protocol.getSessionToken();

            if (token != null) {
                CharSequence charSequence = token;
                // An empty token is treated like a missing one, so no blank X-CSRF-Token header is
                // ever sent.
                if (charSequence.length() == 0) {
                    request = chain.request();
                } else {
                    request = chain.request().newBuilder().header("X-CSRF-Token", token).build();
                }
            } else {
                request = chain.request();
            }
        } else {
            request = chain.request();
        }
        return chain.proceed(request);
    }

    /**
     * Holds no members and is reached only through the static Companion instance above.
     */
    public static final class Companion {

        private Companion() {

        }

        /**
         * The marker argument is unused; this just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
