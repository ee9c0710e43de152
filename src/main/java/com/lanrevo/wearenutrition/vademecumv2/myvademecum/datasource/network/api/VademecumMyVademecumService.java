/*
 * Declares three Retrofit POST calls that return Singles; Retrofit builds the implementation, and
 * each @Body argument becomes the request body.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.api;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumAddRemRequest;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumEditRequest;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumListResponse;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumMessageResponse;

import retrofit2.http.POST;

import io.reactivex.Single;

public interface VademecumMyVademecumService {
    @POST(value = "api/v1/vademecum/my/get")
    Single<VademecumMyVademecumListResponse> fetchItems(@retrofit2.http.Body String request);

    @POST(value = "api/v1/vademecum/my/edit")
    Single<VademecumMyVademecumMessageResponse> editItems(@retrofit2.http.Body VademecumMyVademecumEditRequest request);

    @POST(value = "api/v1/vademecum/my/addrem")
    Single<VademecumMyVademecumMessageResponse> addRemove(@retrofit2.http.Body VademecumMyVademecumAddRemRequest request);
}
