/*
 * Dagger factory that yields the Retrofit-backed VademecumV2HomeService. get() reads a Retrofit
 * from its provider and passes it to VademecumV2HomeNetworkModule.provideHomeService, which
 * creates the service from the interface. The static create and provideHomeService methods build
 * the factory or provide the service directly.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.di;

import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.service.VademecumV2HomeService;

import retrofit2.Retrofit;

public final class VademecumV2HomeServiceFactory implements dagger.internal.Factory {

    private final VademecumV2HomeNetworkModule module;

    private final javax.inject.Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return getService();
    }

    public VademecumV2HomeServiceFactory(VademecumV2HomeNetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public VademecumV2HomeService getService() {
        return provideHomeService(module, retrofitProvider.get());
    }

    public static VademecumV2HomeServiceFactory create(VademecumV2HomeNetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new VademecumV2HomeServiceFactory(module, retrofitProvider);
    }

    public static VademecumV2HomeService provideHomeService(VademecumV2HomeNetworkModule module, Retrofit retrofit) {
        // Retrofit.create is called on each provision, and a null result fails with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideHomeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
