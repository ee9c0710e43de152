/*
 * Retrofit declarations for two POST endpoints that take a String body and return an Rx Single.
 * Categories parse into CategoriesResponse, and country subdivisions parse into a string-to-string
 * map.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.api;

import com.lanrevo.wearenutrition.common.response.category.CategoriesResponse;

import retrofit2.http.POST;

import io.reactivex.Single;

import java.util.Map;

public interface InfoApi {
    @POST(value = "api/v1/categories")
    Single<CategoriesResponse> fetchCategories(@retrofit2.http.Body String str);

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, unlike the
     * relative categories path, which is appended to the base path.
     */
    @POST(value = "/api/v1/country-subdivisions")
    Single<Map<String, String>> fetchCountrySubdivisions(@retrofit2.http.Body String str);
}
