/*
 * Turns a Retrofit instance into the two API service interfaces used by the splash flow. Each
 * method calls Retrofit.create, which returns a proxy whose methods perform the HTTP calls
 * described by the interface's annotations.
 */
package com.lanrevo.wearenutrition.splash.di;

import com.lanrevo.wearenutrition.cache.network.api.CacheApi;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.api.InfoApi;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class NetworkServiceModule {
    public final InfoApi provideMedicalInfoService(Retrofit retrofit) {
        // Throws immediately, naming the parameter, if no Retrofit instance is passed, so no
        // service is ever built without one.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                        Object service = retrofit.create(InfoApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(MedicalInfoService::class.java)");
        return (InfoApi)service;
    }

    public final CacheApi provideCacheService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                        Object service = retrofit.create(CacheApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(CacheService::class.java)");
        return (CacheApi)service;
    }
}
