/*
 * Dagger factory that produces a VademecumV2HomeNetworkDataSource on each get(). It pulls a
 * VademecumV2HomeService from its provider and hands it to the module's provideNetworkDataSource,
 * rejecting a null result. The static create and provideNetworkDataSource methods let callers
 * build the factory or run the provision without an instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.di;

import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.VademecumV2HomeNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.service.VademecumV2HomeService;

public final class VademecumV2HomeNetworkDataSourceFactory implements dagger.internal.Factory {

    private final VademecumV2HomeNetworkModule module;

    private final javax.inject.Provider<VademecumV2HomeService> serviceProvider;

    @Override
    public Object get() {
        return getNetworkDataSource();
    }

    public VademecumV2HomeNetworkDataSourceFactory(VademecumV2HomeNetworkModule module, javax.inject.Provider<VademecumV2HomeService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public VademecumV2HomeNetworkDataSource getNetworkDataSource() {
        // The service provider is queried on every call, and the module builds a new data source
        // each time around whatever service that provider returns.
        return provideNetworkDataSource(module, serviceProvider.get());
    }

    public static VademecumV2HomeNetworkDataSourceFactory create(VademecumV2HomeNetworkModule module, javax.inject.Provider<VademecumV2HomeService> serviceProvider) {
        return new VademecumV2HomeNetworkDataSourceFactory(module, serviceProvider);
    }

    public static VademecumV2HomeNetworkDataSource provideNetworkDataSource(VademecumV2HomeNetworkModule module,
            VademecumV2HomeService homeService) {
        // Throws a NullPointerException carrying this message if the module returns null.
        return Preconditions.checkNotNull(module.provideNetworkDataSource(homeService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
