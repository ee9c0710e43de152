package com.lanrevo.wearenutrition.vademecumv2.home.di;

import b.b.h;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.service.VademecumV2HomeService;

import e.s;

/**
 * Supplies the home service. Each get resolves retrofit from its provider and calls
 * provideHomeService again, and no instance is kept here.
 */
public final class VademecumV2HomeServiceFactory implements b.b.d_2 {

    private final VademecumV2HomeNetworkModule module;

    private final javax.a.a_2<s> retrofitProvider;

    @Override
    public Object d() {
        return get();
    }

    public VademecumV2HomeServiceFactory(VademecumV2HomeNetworkModule module, javax.a.a_2<s> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public VademecumV2HomeService get() {
        return provideHomeService(module, retrofitProvider.d());
    }

    public static VademecumV2HomeServiceFactory create(VademecumV2HomeNetworkModule module, javax.a.a_2<s> retrofitProvider) {
        return new VademecumV2HomeServiceFactory(module, retrofitProvider);
    }

    /**
     * The static form lets a caller that already holds the module and retrofit get the service
     * without building a factory.
     */
    public static VademecumV2HomeService provideHomeService(VademecumV2HomeNetworkModule module, s retrofit) {
        return h.a(module.provideHomeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
