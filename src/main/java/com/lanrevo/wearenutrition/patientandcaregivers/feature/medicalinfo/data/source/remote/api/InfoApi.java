package com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.api;

import com.lanrevo.wearenutrition.common.response.category.CategoriesResponse;

import e.c.o;

import io.c.x;

import java.util.Map;

public interface InfoApi {
    @o(a = "api/v1/categories")
    x<CategoriesResponse> fetchCategories(@e.c.a_2 String str);

    /**
     * Unlike the categories path, this path starts with a slash. Keep each path exactly as
     * written.
     */
    @o(a = "/api/v1/country-subdivisions")
    x<Map<String, String>> fetchCountrySubdivisions(@e.c.a_2 String str);
}
