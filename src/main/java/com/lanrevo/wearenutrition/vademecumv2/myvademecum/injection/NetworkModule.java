package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import c.f.b.k;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.api.VademecumMyVademecumService;

import e.s;

public final class NetworkModule {
    /**
     * The call hands back a plain Object, so the result is cast to the service interface.
     */
    public final VademecumMyVademecumService provideVademecumService(s retrofit) {
        k.d(retrofit, "retrofit");
        Object service = retrofit.a(VademecumMyVademecumService.class);
        k.b(service, "retrofit.create(Vademecu…mecumService::class.java)");
        return (VademecumMyVademecumService)service;
    }

    /**
     * Each call builds a new data source; nothing is cached here.
     */
    public final VademecumNetworkDataSource provideNetworkDataSource(VademecumMyVademecumService detailService) {
        k.d(detailService, "detailService");
        return new VademecumNetworkDataSource(detailService);
    }
}
