/*
 * A Dagger factory that builds a VademecumNetworkDataSource on each get() call by taking a
 * VademecumService from its provider and passing it to VademecumNetworkModule. The static create
 * method builds the factory. The static provide method takes a ready module and service and skips
 * the provider. Both paths go through the module and reject a null result.
 */
package com.lanrevo.wearenutrition.vademecum.di;

import com.lanrevo.wearenutrition.vademecum.data.source.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecum.network.VademecumService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VademecumNetworkDataSourceFactory implements Factory<VademecumNetworkDataSource> {
    private final VademecumNetworkModule module;
    private final Provider<VademecumService> serviceProvider;

    public VademecumNetworkDataSourceFactory(VademecumNetworkModule module,
        Provider<VademecumService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override public VademecumNetworkDataSource get() {
        return provideVademecumNetworkDataSource();
    }

    public VademecumNetworkDataSource provideVademecumNetworkDataSource() {
        // serviceProvider.get() runs on every request and this factory caches nothing, so whether
        // the service is shared depends on the provider passed in.
        return provideVademecumNetworkDataSource(module, serviceProvider.get());
    }

    public static VademecumNetworkDataSourceFactory create(VademecumNetworkModule module,
        Provider<VademecumService> serviceProvider) {
        return new VademecumNetworkDataSourceFactory(module, serviceProvider);
    }

    public static VademecumNetworkDataSource provideVademecumNetworkDataSource(
            VademecumNetworkModule module,
            VademecumService service) {
        // If the module returns null, this throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideVademecumNetworkDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
