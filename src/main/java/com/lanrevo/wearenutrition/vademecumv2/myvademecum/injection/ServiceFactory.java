/*
 * Dagger factory for the Retrofit service. get() takes a Retrofit instance from the provider,
 * passes it to NetworkModule.provideVademecumService, and null-checks the result. It is the first
 * link in the chain from service to data source to repository.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.api.VademecumMyVademecumService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    private final NetworkModule module;
    /**
     * The provider is queried on each getService call, and a new service implementation is created
     * from whatever Retrofit it returns.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public VademecumMyVademecumService getService() {
        return provideService(this.module, this.retrofitProvider.get());
    }

    public static ServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceFactory(module, retrofitProvider);
    }

    /**
     * This static entry point works without a factory instance. The module rejects a null Retrofit
     * and a null result from create before this outer check runs.
     */
    public static VademecumMyVademecumService provideService(NetworkModule instance, Retrofit retrofit) {
        // Fails if the module hands back null
        return Preconditions.checkNotNull(instance.provideVademecumService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.getService();
    }
}
