/*
 * Dagger factory that yields the filter repository. get() fetches a
 * VademecumV2FilterNetworkDataSource from its provider and passes it to
 * FilterRepositoryModule.provideRepository, failing fast if that method returns null. No result is
 * cached here, so each get() call builds a new repository around whatever data source the provider
 * returns. The static create and provideRepository helpers let generated code construct the
 * factory or the repository directly. This factory is the last link after FilterServiceFactory and
 * FilterDataSourceFactory.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.di;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.VademecumV2FilterNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.repository.VademecumV2FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterRepositoryFactory implements Factory<VademecumV2FilterRepository> {

    private final Provider<VademecumV2FilterNetworkDataSource> dataSourceProvider;

    private final FilterRepositoryModule repositoryModule;

    public FilterRepositoryFactory(FilterRepositoryModule repositoryModule, Provider<VademecumV2FilterNetworkDataSource> dataSourceProvider) {
        this.repositoryModule = repositoryModule;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public VademecumV2FilterRepository get() {
        return createRepository();
    }

    public VademecumV2FilterRepository createRepository() {
        // The data source comes from the provider on each call, so its sharing across repositories
        // follows that provider's scope.
        return provideRepository(repositoryModule, (VademecumV2FilterNetworkDataSource)dataSourceProvider.get());
    }

    public static FilterRepositoryFactory create(FilterRepositoryModule repositoryModule, Provider<VademecumV2FilterNetworkDataSource> dataSourceProvider) {
        return new FilterRepositoryFactory(repositoryModule, dataSourceProvider);
    }

    public static VademecumV2FilterRepository provideRepository(FilterRepositoryModule repositoryModule, VademecumV2FilterNetworkDataSource vademecumV2FilterNetworkDataSource) {
        // A null from the module becomes a NullPointerException carrying this message, so a null
        // repository never reaches an injection site.
        return (VademecumV2FilterRepository) Preconditions.checkNotNull(repositoryModule.provideRepository(vademecumV2FilterNetworkDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }


}
