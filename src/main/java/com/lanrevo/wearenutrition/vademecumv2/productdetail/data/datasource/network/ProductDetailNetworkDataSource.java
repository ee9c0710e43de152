/*
 * Loads one product's detail from the remote service as an RxJava Single. The only state it keeps
 * is the service passed in.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.ProductDetailRequest;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.ProductDetailResponse;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.service.ProductDetailService;

import io.reactivex.Single;

/** A repository which loads product details from the remote service. */
public final class ProductDetailNetworkDataSource {
  private final ProductDetailService service;

  /**
   * The service is kept for the life of the repository, and every load goes through it.
   */
  public ProductDetailNetworkDataSource(ProductDetailService vademecumV2ProductDetailService) {
    // A null service is rejected here, so loadProductDetail always has a service to call.
    Intrinsics.checkNotNullParameter(vademecumV2ProductDetailService, "vademecumV2ProductDetailService");
    this.service = vademecumV2ProductDetailService;
  }

  /** Loads the product detail with the given id. */
  public final Single<ProductDetailResponse> loadProductDetail(int id) {
    // Each call wraps the id in a new ProductDetailRequest, sends it through postProductDetail and
    // returns that Single unchanged, with no caching.
    return this.service.postProductDetail(new ProductDetailRequest(id));
  }
}
