/*
 * Supplies a product detail record for a numeric product id as an RxJava Single.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.repository;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ProductDetailItem;

import io.reactivex.Single;

public interface ProductDetailRepository {

	Single<ProductDetailItem> getProductDetail(
		int productId
	);
}
