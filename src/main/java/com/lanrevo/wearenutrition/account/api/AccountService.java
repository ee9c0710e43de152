/*
 * Declares the account endpoints as a Retrofit interface. Each call returns an RxJava Single that
 * emits the parsed response, or a Completable that only signals success or error.
 */
package com.lanrevo.wearenutrition.account.api;

import com.lanrevo.wearenutrition.account.data.model.network.EmailConfirmationResponse;
import com.lanrevo.wearenutrition.account.data.model.network.RegisterResponse;
import com.lanrevo.wearenutrition.account.data.model.network.ResetPasswordRequest;
import com.lanrevo.wearenutrition.account.data.model.network.UserResponse;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface AccountService {
    /**
     * Each map entry is sent as one multipart part named by its key, which is the shape
     * UserRequest.toFieldMap produces.
     */
    @POST("/api/v1/user/register")
    @Multipart
    Single<RegisterResponse> register(@PartMap Map<String, RequestBody> fields);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @POST("user/validate_email/{hash}")
    Single<EmailConfirmationResponse> validateEmail(@Path("hash") String hash);

    @POST("/api/v1/user")
    Single<UserResponse> fetchUser(@Body String body);

    /**
     * Completable ignores any response body and reports only completion or failure.
     */
    @POST("/api/v1/user/update")
    @Multipart
    Completable updateUser(@PartMap Map<String, RequestBody> fields);

    @POST("/user/password")
    Completable resetPassword(@Body ResetPasswordRequest request);
}
