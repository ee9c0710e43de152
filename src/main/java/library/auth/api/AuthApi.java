package library.auth.api;

import e.Call;
import e.c.GET;
import e.c.Multipart;
import e.c.POST;
import e.c.PartMap;

import io.c.x;

import java.util.Map;

import library.auth.response.AccessTokenResponse;
import library.auth.response.RefreshTokenResponse;
import library.auth.response.UserAccessTokenResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * All three token calls post multipart form parts to the same "oauth/token" path. Which grant runs
 * depends only on the entries in the part map.
 */
public interface AuthApi {
    @Multipart
    @POST(value = "oauth/token")
    Call<RefreshTokenResponse> requestRefreshToken(@PartMap Map<String, RequestBody> refreshMap);

    @GET(value = "rest/session/token")
    Call<ResponseBody> getSessionToken();

    @Multipart
    @POST(value = "oauth/token")
    Call<AccessTokenResponse> requestAccessToken(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST(value = "oauth/token")
    x<UserAccessTokenResponse> requestUserAccessToken(@PartMap Map<String, RequestBody> params);
}
