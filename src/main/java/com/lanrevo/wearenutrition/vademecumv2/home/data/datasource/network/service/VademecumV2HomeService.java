/*
 * Retrofit endpoint that POSTs, with no request body, to the home navigation path and emits one
 * parsed HomeResponse.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.service;

import com.lanrevo.wearenutrition.vademecumv2.home.remote.HomeResponse;

import retrofit2.http.POST;

import io.reactivex.Single;

public interface VademecumV2HomeService {

  @POST(value = "api/v1/vademecum/home_nav")
  public Single<HomeResponse> fetchHomeNav();

}
