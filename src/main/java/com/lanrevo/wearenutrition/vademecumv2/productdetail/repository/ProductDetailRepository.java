package com.lanrevo.wearenutrition.vademecumv2.productdetail.repository;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ProductDetailItem;

import io.c.x;

/**
 * Supplies the detail item of one product, by numeric id.
 */
public interface ProductDetailRepository {

	x<ProductDetailItem> getProductDetail(
		int productId
	);
}
