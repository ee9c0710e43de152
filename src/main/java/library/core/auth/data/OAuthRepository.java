/*
 * Sends OAuth token requests through AuthApi, each built as a TokenRequest and turned into a field
 * map, using the grant types client_credentials, password and refresh_token. The calls run
 * differently: the client-credentials call is returned unexecuted, the password call comes back as
 * an Rx Single, and the refresh and session calls run synchronously on the caller's thread.
 */
package library.core.auth.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import io.reactivex.Single;

import library.auth.api.AuthApi;
import library.auth.response.AccessTokenResponse;
import library.auth.response.RefreshTokenResponse;
import library.auth.response.UserAccessTokenResponse;
import library.auth.request.TokenRequest;
import library.network.error.ApiException;
import library.network.rx.NetworkErrorsKt;

import okhttp3.ResponseBody;

public final class OAuthRepository {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final AuthApi oAuthService;

    public OAuthRepository(AuthApi authApi) {
        Intrinsics.checkNotNullParameter(authApi, "oAuthService");
        this.oAuthService = authApi;
    }

    public final retrofit2.Call<AccessTokenResponse> requestAccessToken() {
        // The Call is returned without being executed, so nothing is sent until the caller
        // executes or enqueues it.
        return this.oAuthService.requestAccessToken(new TokenRequest("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", (String) null, (String) null, (String) null, (String) null, (String) null, 248, (DefaultConstructorMarker) null).toFieldMap());
    }

    public final Single<UserAccessTokenResponse> requestUserAccessToken(String user, String pass, boolean persist) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(pass, "pass");
        // persist becomes "1" or "0", the request asks for a fixed space-separated scope list, and
        // the resulting Single passes through checkNetworkErrors before it is returned.
        return NetworkErrorsKt.checkNetworkErrors(this.oAuthService.requestUserAccessToken(new TokenRequest("password", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", user, pass, persist ? "1" : "0", (String) null, "professional manager author administrator", 64, (DefaultConstructorMarker) null).toFieldMap()));
    }

    public final RefreshTokenResponse requestRefreshToken(String refreshToken, String persistToken) throws Exception {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(persistToken, "persistToken");
        // execute() blocks the calling thread until the response arrives, so this must not run on
        // a thread that cannot wait.
        Response response = this.oAuthService.requestRefreshToken(new TokenRequest("refresh_token", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", (String) null, (String) null, persistToken, refreshToken, (String) null, 152, (DefaultConstructorMarker) null).toFieldMap()).execute();
        // The body is returned only when it is present and the status is not 401; otherwise
        // ApiException carries the error body's text, or "null" when there is no error body.
        if (response.body() != null && response.code() != 401) {
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            return (RefreshTokenResponse) body;
        }
        throw new ApiException(String.valueOf(response.errorBody()));
    }

    public final String getSessionToken() throws java.io.IOException {
        ResponseBody body = (ResponseBody) this.oAuthService.getSessionToken().execute().body();
        if (body != null) {
            // string() reads the whole body into memory; a response without a body yields null
            // rather than an exception.
            return body.string();
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
