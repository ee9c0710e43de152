/*
 * Fetches one product's detail from the network data source and turns the network response into
 * the app's item model. The repository holds only the data source. Each call builds a new Single
 * that loads by id, wraps the load with the project's IO subscription helper, then maps the
 * response through ProductDetailMapper.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.data.repository;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.mapper.ProductDetailMapper;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.ProductDetailNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.ProductDetailResponse;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ProductDetailItem;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.repository.ProductDetailRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;

public final class ProductDetailRepositoryImpl implements ProductDetailRepository {
    /**
     * Set once in the constructor and never null, since the constructor rejects a null argument.
     */
    private final ProductDetailNetworkDataSource service;

    public ProductDetailRepositoryImpl(ProductDetailNetworkDataSource vademecumV2ProductDetailNetworkDataSource) {
        Intrinsics.checkNotNullParameter(vademecumV2ProductDetailNetworkDataSource, "vademecumV2ProductDetailNetworkDataSource");
        this.service = vademecumV2ProductDetailNetworkDataSource;
    }

    @Override
    public Single<ProductDetailItem> getProductDetail(int productId) {
        // The helper wraps the load before map is added, so map applies to the wrapped source; an
        // error from the load skips map and reaches the subscriber unchanged.
        Single<ProductDetailResponse> source = RxSchedulersKt.subscribeOnIO(service.loadProductDetail(productId));
        // If mapDetail throws, RxJava turns the exception into an error of the returned Single.
        Single<ProductDetailItem> mapped = source.map(response -> ProductDetailMapper.INSTANCE.mapDetail(response));
        Intrinsics.checkNotNullExpressionValue(mapped, "vademecumV2ProductDetail…ilMapper::mapFromNetwork)");
        return mapped;
    }
}
