/*
 * Binds the repository interface to ProductDetailRepositoryImpl, built around the network data
 * source it is given; the module keeps no state, so each call returns a new repository.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.di;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.ProductDetailNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.repository.ProductDetailRepositoryImpl;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.repository.ProductDetailRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module to inject the implementation of the repository
 */
public final class ProductDetailRepositoryModule {

    /**
     * Rejects a null data source up front with a Kotlin null-check exception naming the parameter,
     * before the constructor repeats the same check.
     */
    public final ProductDetailRepository provideRepository(ProductDetailNetworkDataSource vademecumV2ProductDetailNetworkDataSource) {
        Intrinsics.checkNotNullParameter(vademecumV2ProductDetailNetworkDataSource, "vademecumV2ProductDetailNetworkDataSource");
        return new ProductDetailRepositoryImpl(vademecumV2ProductDetailNetworkDataSource);
    }
}
