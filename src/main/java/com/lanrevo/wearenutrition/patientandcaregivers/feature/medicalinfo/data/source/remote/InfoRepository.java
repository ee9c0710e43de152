/*
 * Remote source for the medical-info feature. Each getter issues one InfoApi POST with an empty
 * string body and passes the resulting Single through checkNetworkErrors before returning it, so
 * callers receive a request already wrapped with that error handling.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote;

import com.lanrevo.wearenutrition.common.response.category.CategoriesResponse;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.api.InfoApi;

import io.reactivex.Single;

import java.util.Map;

import library.network.rx.NetworkErrorsKt;

public final class InfoRepository {
    private final InfoApi api;

    public InfoRepository(InfoApi medicalInfoService) {
        this.api = medicalInfoService;
    }

    public final Single<CategoriesResponse> getCategories() {
        // No request is sent when this method returns; Retrofit's Rx Single starts the call only
        // when it is subscribed, and each subscription repeats it.
        return NetworkErrorsKt.checkNetworkErrors(this.api.fetchCategories(""));
    }

    public final Single<Map<String, String>> getCountrySubdivisions() {
        return NetworkErrorsKt.checkNetworkErrors(this.api.fetchCountrySubdivisions(""));
    }
}
