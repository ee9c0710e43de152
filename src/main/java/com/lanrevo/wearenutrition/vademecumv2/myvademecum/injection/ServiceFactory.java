package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import b.b.d_2;
import b.b.h;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.api.VademecumMyVademecumService;

import e.s;

import javax.a.a_2;

public final class ServiceFactory implements d_2 {
    private final NetworkModule module;
    private final a_2<s> retrofitProvider;

    /**
     * Only stores the references; no service is built until getService runs.
     */
    public ServiceFactory(NetworkModule module, a_2<s> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is cached here; each call goes through the module again.
     */
    public VademecumMyVademecumService getService() {
        return provideService(this.module, this.retrofitProvider.d());
    }

    public static ServiceFactory create(NetworkModule module, a_2<s> retrofitProvider) {
        return new ServiceFactory(module, retrofitProvider);
    }

    public static VademecumMyVademecumService provideService(NetworkModule instance, s retrofit) {
        // Fails if the module hands back null
        return h.a(instance.provideVademecumService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the same result as getService, typed as Object, so callers must cast.
     */
    @Override
    public Object d() {
        return this.getService();
    }
}
