/*
 * Retrofit interface whose one call POSTs the given body to a path relative to the Retrofit base
 * URL and emits the decoded response.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.data.service;

import com.lanrevo.wearenutrition.diagnostic.tools.data.model.DiagnosisToolsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DiagnosisToolsService {
   @POST("api/v1/tools/simplified_dp")
   Single<DiagnosisToolsResponse> requestDiagnosisTools(@Body String body);
}
