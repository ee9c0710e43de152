/*
 * Supplies the network pieces for product detail: a service built by Retrofit, and a data source
 * that wraps it. The factory classes in this package call these methods, so the data source is
 * built from whatever service provideService returned.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.di;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.ProductDetailNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.service.ProductDetailService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ProductDetailModule {

    public final ProductDetailNetworkDataSource provideNetworkDataSource(ProductDetailService detailService) {
        Intrinsics.checkNotNullParameter(detailService, "detailService");
        return new ProductDetailNetworkDataSource(detailService);
    }

    public final ProductDetailService provideService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds a runtime implementation of the interface; its Single return type works
        // only if this Retrofit instance has an RxJava call adapter.
        Object service = retrofit.create(ProductDetailService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Vademecu…etailService::class.java)");
        return (ProductDetailService) service;
    }
}
