/*
 * Supplies the vademecum network objects. Retrofit turns the VademecumService interface into a
 * working HTTP client, and each call to the second method wraps that service in a new
 * VademecumNetworkDataSource.
 */
package com.lanrevo.wearenutrition.vademecum.di;

import com.lanrevo.wearenutrition.vademecum.data.source.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecum.network.VademecumService;

import retrofit2.Retrofit;

public final class VademecumNetworkModule {
    public final VademecumService provideVademecumService(Retrofit retrofit) {
        return retrofit.create(VademecumService.class);
    }

    public final VademecumNetworkDataSource provideVademecumNetworkDataSource(VademecumService service) {
        return new VademecumNetworkDataSource(service);
    }
}
