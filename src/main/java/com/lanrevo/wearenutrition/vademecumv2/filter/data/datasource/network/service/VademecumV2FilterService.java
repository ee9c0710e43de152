/*
 * Declares the Retrofit call behind the filter: search POSTs the request as the body to the
 * relative vademecum search path and emits the parsed response once through a Single.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.service;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface VademecumV2FilterService {

    @POST(value = "api/v1/search/vademecum")
    Single<VademecumV2FilterResponse> search(@Body VademecumV2FilterRequest request);

}
