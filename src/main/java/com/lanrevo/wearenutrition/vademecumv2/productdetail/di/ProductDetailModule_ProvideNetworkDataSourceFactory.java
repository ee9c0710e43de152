/*
 * Dagger factory that builds a product detail data source on each get call: it pulls a service
 * from its provider and hands it to the module's provideNetworkDataSource, rejecting a null
 * result. The static create and provideNetworkDataSource methods let callers build the factory or
 * the object without holding an instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.di;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.ProductDetailNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.service.ProductDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideNetworkDataSourceFactory implements Factory {
    private final ProductDetailModule module;
    private final Provider<ProductDetailService> serviceProvider;

    @Override
    public Object get() {
        return provideNetworkDataSource();
    }

    public ProductDetailModule_ProvideNetworkDataSourceFactory(ProductDetailModule module, Provider<ProductDetailService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public ProductDetailNetworkDataSource provideNetworkDataSource() {
        // The provider is asked again on every call, so whether the same service is reused depends
        // on how that provider is scoped.
        return provideNetworkDataSource(module, serviceProvider.get());
    }

    public static ProductDetailModule_ProvideNetworkDataSourceFactory create(ProductDetailModule module, Provider<ProductDetailService> serviceProvider) {
        return new ProductDetailModule_ProvideNetworkDataSourceFactory(module, serviceProvider);
    }

    public static ProductDetailNetworkDataSource provideNetworkDataSource(ProductDetailModule module,
            ProductDetailService service) {
        // A null from the module throws NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(module.provideNetworkDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
