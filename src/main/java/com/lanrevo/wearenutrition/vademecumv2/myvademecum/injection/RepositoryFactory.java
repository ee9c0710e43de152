/*
 * Dagger factory for the repository. get() takes a data source from the provider, passes it to
 * RepositoryModule.provideRepository, and null-checks the result. It depends on a data source
 * binding such as DataSourceFactory, and feeds the use case factories that take a
 * VademecumRepository provider.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    /**
     * This module instance maps the data source to the concrete repository.
     */
    private final RepositoryModule module;
    /**
     * The provider is queried on every getRepository call, so reuse of the data source depends on
     * how that provider is bound.
     */
    private final Provider<VademecumNetworkDataSource> dataSourceProvider;

    public RepositoryFactory(RepositoryModule module, Provider<VademecumNetworkDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public VademecumRepository getRepository() {
        return provideRepository(this.module, this.dataSourceProvider.get());
    }

    public static RepositoryFactory create(RepositoryModule module, Provider<VademecumNetworkDataSource> dataSourceProvider) {
        return new RepositoryFactory(module, dataSourceProvider);
    }

    /**
     * This static entry point works without a factory instance. The module rejects a null data
     * source before building.
     */
    public static VademecumRepository provideRepository(RepositoryModule instance, VademecumNetworkDataSource networkDataSource) {
        // Fails if the module hands back null
        return Preconditions.checkNotNull(instance.provideRepository(networkDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.getRepository();
    }
}
