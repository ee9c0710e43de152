package com.lanrevo.wearenutrition.register.api;

import com.lanrevo.wearenutrition.register.api.model.LegalResponse;

import retrofit2.http.POST;

import io.reactivex.Single;

public interface TermsConditionsApi {
  /**
   * The _format=json query is fixed in the path, so every call asks for the same format.
   */
  @POST(value = "api/v1/terms-conditions?_format=json")
  Single<LegalResponse> fetchTermsConditions(
      @retrofit2.http.Body String requestBody
  );
}
