/*
 * Declares a Retrofit endpoint that posts a string body to api/v1/update, asking for JSON, and
 * emits the parsed CacheResponse once.
 */
package com.lanrevo.wearenutrition.cache.network.api;

import com.lanrevo.wearenutrition.cache.network.response.CacheResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface CacheApi {

    @POST(value = "api/v1/update?_format=json")
    Single<CacheResponse> fetchUpdates(@Body String string);

}
