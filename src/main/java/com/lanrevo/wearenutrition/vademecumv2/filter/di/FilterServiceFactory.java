/*
 * Dagger factory that yields the Retrofit-backed filter service. get() takes a Retrofit instance
 * from its provider and asks FilterModule.provideFilterService to create the interface
 * implementation, throwing if the result is null. Each get() call creates a new service proxy. The
 * static helpers let generated component code build the factory or the service without an
 * instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.di;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.service.VademecumV2FilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterServiceFactory implements Factory<VademecumV2FilterService> {

    private final Provider<Retrofit> retrofitProvider;

    private final FilterModule module;

    public FilterServiceFactory(FilterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VademecumV2FilterService get() {
        return createService();
    }

    public VademecumV2FilterService createService() {
        // Retrofit is fetched from the provider per call, so several services may share one
        // Retrofit instance if the provider is scoped.
        return provideService(module, (Retrofit)retrofitProvider.get());
    }

    public static FilterServiceFactory create(FilterModule module, Provider<Retrofit> retrofitProvider) {
        return new FilterServiceFactory(module, retrofitProvider);
    }

    public static VademecumV2FilterService provideService(FilterModule module, Retrofit retrofit) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when
        // provideFilterService returns null.
        return (VademecumV2FilterService) Preconditions.checkNotNull(module.provideFilterService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }


}
