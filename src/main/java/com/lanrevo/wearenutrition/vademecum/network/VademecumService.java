/*
 * A Retrofit interface that POSTs the search text as the request body and emits the list of
 * vademecum responses once.
 */
package com.lanrevo.wearenutrition.vademecum.network;

import com.lanrevo.wearenutrition.vademecum.response.VademecumResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

import java.util.List;

public interface VademecumService {
    @POST("api/v1/vademecum")
    Single<List<VademecumResponse>> search(@Body String searchInput);
}
