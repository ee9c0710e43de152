/*
 * Supplies the filter feature's network objects in two steps. The service method turns a Retrofit
 * instance into a VademecumV2FilterService implementation. The data source method wraps that
 * service in a new VademecumV2FilterNetworkDataSource. The module holds no state, so both methods
 * return a fresh object on every call.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.VademecumV2FilterNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.service.VademecumV2FilterService;

import retrofit2.Retrofit;

public final class FilterModule {

    public final VademecumV2FilterNetworkDataSource provideDataSource(VademecumV2FilterService service) {
        Intrinsics.checkNotNullParameter(service, "detailService");
        return new VademecumV2FilterNetworkDataSource(service);
    }

    public final VademecumV2FilterService provideFilterService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create returns a dynamic proxy implementing the service interface. The
        // following check rejects a null result before the cast.
        Object service = retrofit.create(VademecumV2FilterService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Vademecu\u2026ilterService::class.java)");
        return (VademecumV2FilterService)service;
    }

    public FilterModule() {
        super();
    }
}
