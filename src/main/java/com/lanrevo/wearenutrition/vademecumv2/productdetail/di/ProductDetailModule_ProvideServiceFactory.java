/*
 * Dagger factory for the Retrofit product detail service: each get reads a Retrofit from its
 * provider, passes it to the module's provideService and fails on a null result.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.di;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.service.ProductDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductDetailModule_ProvideServiceFactory implements Factory {
    private final ProductDetailModule module;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return provideService();
    }

    public ProductDetailModule_ProvideServiceFactory(ProductDetailModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public ProductDetailService provideService() {
        // Each call runs the module's provideService again with whatever Retrofit the provider
        // returns at that moment; nothing is cached in this factory.
        return provideService(module, retrofitProvider.get());
    }

    public static ProductDetailModule_ProvideServiceFactory create(ProductDetailModule module, Provider<Retrofit> retrofitProvider) {
        return new ProductDetailModule_ProvideServiceFactory(module, retrofitProvider);
    }

    public static ProductDetailService provideService(ProductDetailModule module, Retrofit retrofit) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
