/*
 * Provision methods for the home network layer. provideHomeService asks Retrofit to create the
 * VademecumV2HomeService implementation, and provideNetworkDataSource wraps a given service in a
 * new VademecumV2HomeNetworkDataSource. The Dagger factories in this package call these two
 * methods.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.VademecumV2HomeNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.service.VademecumV2HomeService;

import retrofit2.Retrofit;

public final class VademecumV2HomeNetworkModule {
    public final VademecumV2HomeNetworkDataSource provideNetworkDataSource(VademecumV2HomeService homeService) {
        Intrinsics.checkNotNullParameter(homeService, "homeService");
        return new VademecumV2HomeNetworkDataSource(homeService);
    }

    public final VademecumV2HomeService provideHomeService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds the implementation from the interface's annotations, and the Retrofit
        // instance's base URL decides where the relative endpoint path resolves.
        Object service = retrofit.create(VademecumV2HomeService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Vademecu\u20262HomeService::class.java)");
        return (VademecumV2HomeService) service;
    }
}
