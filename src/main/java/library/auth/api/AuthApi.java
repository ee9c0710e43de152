/*
 * Declares the Retrofit endpoints for getting OAuth tokens and a session token. Three of the
 * methods post multipart form parts to the same token path, and the map the caller passes decides
 * which grant is requested.
 */
package library.auth.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import io.reactivex.Single;

import java.util.Map;

import library.auth.response.AccessTokenResponse;
import library.auth.response.RefreshTokenResponse;
import library.auth.response.UserAccessTokenResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface AuthApi {
    @Multipart
    @POST(value = "oauth/token")
    Call<RefreshTokenResponse> requestRefreshToken(@PartMap Map<String, RequestBody> refreshMap);

    /**
     * Returns the raw body, so the caller reads the session token text itself instead of getting a
     * parsed object.
     */
    @GET(value = "rest/session/token")
    Call<ResponseBody> getSessionToken();

    @Multipart
    @POST(value = "oauth/token")
    Call<AccessTokenResponse> requestAccessToken(@PartMap Map<String, RequestBody> params);

    /**
     * Unlike the Call-based methods, this returns an RxJava Single, so the request runs when
     * something subscribes, not through enqueue or execute.
     */
    @Multipart
    @POST(value = "oauth/token")
    Single<UserAccessTokenResponse> requestUserAccessToken(@PartMap Map<String, RequestBody> params);
}
