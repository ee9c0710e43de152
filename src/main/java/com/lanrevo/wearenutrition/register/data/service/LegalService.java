/*
 * Retrofit interface with a single POST for the terms and conditions; the caller's string becomes
 * the request body and the reply arrives as a Single of LegalResponse.
 */
package com.lanrevo.wearenutrition.register.data.service;

import com.lanrevo.wearenutrition.register.api.model.LegalResponse;

import retrofit2.http.POST;

import io.reactivex.Single;

public interface LegalService {
  /**
   * The _format=json query is fixed in the path, so every call asks for the same format.
   */
  @POST(value = "api/v1/terms-conditions?_format=json")
  Single<LegalResponse> fetchTermsConditions(
      @retrofit2.http.Body String requestBody
  );
}
