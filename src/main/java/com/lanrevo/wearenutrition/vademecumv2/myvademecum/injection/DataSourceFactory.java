/*
 * Dagger factory for the network data source. get() takes a service from the provider, passes it
 * to NetworkModule.provideNetworkDataSource, and null-checks the result. A service must already be
 * bound in the graph, for example by ServiceFactory, and each get() builds a new data source.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.api.VademecumMyVademecumService;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory {
    /**
     * This module instance does the actual construction, while this class only wires in its
     * inputs.
     */
    private final NetworkModule module;
    /**
     * The provider is queried on every getDataSource call, so any reuse of the service depends on
     * how that provider is bound.
     */
    private final Provider<VademecumMyVademecumService> serviceProvider;

    public DataSourceFactory(NetworkModule module, Provider<VademecumMyVademecumService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public VademecumNetworkDataSource getDataSource() {
        return provideDataSource(this.module, this.serviceProvider.get());
    }

    public static DataSourceFactory create(NetworkModule module, Provider<VademecumMyVademecumService> serviceProvider) {
        return new DataSourceFactory(module, serviceProvider);
    }

    /**
     * This static entry point works without a factory instance. The module rejects a null service
     * before building anything.
     */
    public static VademecumNetworkDataSource provideDataSource(NetworkModule instance, VademecumMyVademecumService detailService) {
        // Fails if the module hands back null
        return Preconditions.checkNotNull(instance.provideNetworkDataSource(detailService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.getDataSource();
    }
}
