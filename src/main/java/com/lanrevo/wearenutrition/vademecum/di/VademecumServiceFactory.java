/*
 * A Dagger factory that yields a VademecumService by taking a Retrofit from its provider and
 * having VademecumNetworkModule create the service interface from it. It has no instance provide
 * method; get() calls the static provideService directly.
 */
package com.lanrevo.wearenutrition.vademecum.di;

import com.lanrevo.wearenutrition.vademecum.network.VademecumService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VademecumServiceFactory implements Factory<VademecumService> {
    private final VademecumNetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public VademecumServiceFactory(VademecumNetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override public VademecumService get() {
        return provideService(module, retrofitProvider.get());
    }

    public static VademecumServiceFactory create(VademecumNetworkModule module,
        Provider<Retrofit> retrofitProvider) {
        return new VademecumServiceFactory(module, retrofitProvider);
    }

    public static VademecumService provideService(VademecumNetworkModule module,
        Retrofit retrofit) {
        // A null service is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideVademecumService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
