/*
 * Provider methods for the network layer. provideVademecumService turns a Retrofit instance into a
 * service implementation, and provideNetworkDataSource wraps that service in a data source.
 * ServiceFactory and DataSourceFactory call them, so the service must exist before the data source
 * can be built.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.api.VademecumMyVademecumService;

import retrofit2.Retrofit;

public final class NetworkModule {
    public final VademecumMyVademecumService provideVademecumService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit generates an implementation of the service interface from its annotations. The
        // result is held as Object, hence the cast below.
        Object service = retrofit.create(VademecumMyVademecumService.class);
        // This check guards the result of a Java call, so a null throws here instead of entering
        // the graph.
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Vademecu…mecumService::class.java)");
        return (VademecumMyVademecumService)service;
    }

    public final VademecumNetworkDataSource provideNetworkDataSource(VademecumMyVademecumService detailService) {
        Intrinsics.checkNotNullParameter(detailService, "detailService");
        // Each call creates a new data source over the given service.
        return new VademecumNetworkDataSource(detailService);
    }
}
