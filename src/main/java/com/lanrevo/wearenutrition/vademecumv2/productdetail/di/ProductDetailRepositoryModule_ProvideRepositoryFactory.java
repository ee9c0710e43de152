/*
 * Builds the product detail repository for Dagger: each get asks the data source provider for a
 * value and hands it to ProductDetailRepositoryModule.provideRepository, throwing if that returns
 * null. The static create and provideRepository methods let callers build the factory or the
 * repository without an instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.di;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.ProductDetailNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.repository.ProductDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailRepositoryModule_ProvideRepositoryFactory implements Factory {
    private final ProductDetailRepositoryModule module;
    /**
     * Read on every provideRepository call and never cached here.
     */
    private final Provider<ProductDetailNetworkDataSource> dataSourceProvider;

    @Override
    public Object get() {
        return provideRepository();
    }

    public ProductDetailRepositoryModule_ProvideRepositoryFactory(ProductDetailRepositoryModule module, Provider<ProductDetailNetworkDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public ProductDetailRepository provideRepository() {
        // The instance path just forwards the stored module and a freshly provided data source to
        // the static method.
        return provideRepository(module, dataSourceProvider.get());
    }

    public static ProductDetailRepositoryModule_ProvideRepositoryFactory create(ProductDetailRepositoryModule module, Provider<ProductDetailNetworkDataSource> dataSourceProvider) {
        return new ProductDetailRepositoryModule_ProvideRepositoryFactory(module, dataSourceProvider);
    }

    public static ProductDetailRepository provideRepository(ProductDetailRepositoryModule module,
            ProductDetailNetworkDataSource dataSource) {
        // A null from the module raises NullPointerException with the given message rather than
        // returning null.
        return Preconditions.checkNotNull(module.provideRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
