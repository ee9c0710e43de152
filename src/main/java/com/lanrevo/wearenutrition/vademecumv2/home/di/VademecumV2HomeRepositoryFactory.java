/*
 * Dagger factory for VademecumV2HomeRepository. get() takes a network data source from its
 * provider and passes it to VademecumV2HomeRepositoryModule.provideRepository, which returns a new
 * VademecumV2HomeRepositoryImpl. The static create and provideRepository methods expose
 * construction and provision without an existing factory instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.di;

import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.VademecumV2HomeNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.repository.VademecumV2HomeRepository;

public final class VademecumV2HomeRepositoryFactory implements dagger.internal.Factory {

    private final VademecumV2HomeRepositoryModule module;

    private final javax.inject.Provider<VademecumV2HomeNetworkDataSource> dataSourceProvider;

    @Override
    public Object get() {
        return getRepository();
    }

    public VademecumV2HomeRepositoryFactory(VademecumV2HomeRepositoryModule module, javax.inject.Provider<VademecumV2HomeNetworkDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public VademecumV2HomeRepository getRepository() {
        // Each call asks the provider again, so the repository's data source is whatever that
        // provider returns for that call, whether new or shared.
        return provideRepository(module, dataSourceProvider.get());
    }

    public static VademecumV2HomeRepositoryFactory create(VademecumV2HomeRepositoryModule module, javax.inject.Provider<VademecumV2HomeNetworkDataSource> dataSourceProvider) {
        return new VademecumV2HomeRepositoryFactory(module, dataSourceProvider);
    }

    public static VademecumV2HomeRepository provideRepository(VademecumV2HomeRepositoryModule module,
            VademecumV2HomeNetworkDataSource dataSource) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
