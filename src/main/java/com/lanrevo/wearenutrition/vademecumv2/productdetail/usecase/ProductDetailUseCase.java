/*
 * Fetches a product detail record by passing the id straight to the injected repository, adding no
 * mapping, caching or scheduling of its own.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ProductDetailItem;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.repository.ProductDetailRepository;

import io.reactivex.Single;

/**
 * Use case to get product details
 */
public final class ProductDetailUseCase {

	private final ProductDetailRepository repository;

	/**
	 * Rejects a null repository at construction, so getProductDetail can call it without a check.
	 */
	public ProductDetailUseCase(ProductDetailRepository vademecumV2ProductDetailRepository) {
		Intrinsics.checkNotNullParameter(vademecumV2ProductDetailRepository, "vademecumV2ProductDetailRepository");
		this.repository = vademecumV2ProductDetailRepository;
	}

	public final Single<ProductDetailItem> getProductDetail(int productId) {
		return this.repository.getProductDetail(productId);
	}
}
