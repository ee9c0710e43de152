/*
 * Dagger factory that yields the filter network data source. get() pulls a
 * VademecumV2FilterService from the injected provider and hands it to
 * FilterModule.provideDataSource, rejecting a null result. It keeps no instance of its own, so
 * repeated get() calls build a new data source each time. The static helpers let generated
 * component code create the factory or build the object without an instance. This factory sits
 * between FilterServiceFactory and FilterRepositoryFactory in the Retrofit-to-repository chain.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.di;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.VademecumV2FilterNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.service.VademecumV2FilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterDataSourceFactory implements Factory<VademecumV2FilterNetworkDataSource> {

    private final Provider<VademecumV2FilterService> dataSourceProvider;

    private final FilterModule module;

    public FilterDataSourceFactory(FilterModule module, Provider<VademecumV2FilterService> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public VademecumV2FilterNetworkDataSource get() {
        return createDataSource();
    }

    public VademecumV2FilterNetworkDataSource createDataSource() {
        // The provider is queried on every call, so whether the service is shared depends on how
        // that provider is scoped.
        return provideDataSource(module, (VademecumV2FilterService)dataSourceProvider.get());
    }

    public static FilterDataSourceFactory create(FilterModule module, Provider<VademecumV2FilterService> dataSourceProvider) {
        return new FilterDataSourceFactory(module, dataSourceProvider);
    }

    public static VademecumV2FilterNetworkDataSource provideDataSource(FilterModule module, VademecumV2FilterService service) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null.
        return (VademecumV2FilterNetworkDataSource) Preconditions.checkNotNull(module.provideDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }


}
