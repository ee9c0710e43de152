/*
 * Declares the Retrofit endpoint for product detail: one POST that sends a request body and yields
 * a single parsed response.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.data.datasource.network.service;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.ProductDetailRequest;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.ProductDetailResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProductDetailService {

    /**
     * Relative path, resolved against the base URL of the Retrofit instance that creates this
     * service.
     */
    @POST("api/v2/vademecum/product")
    Single<ProductDetailResponse> postProductDetail(@Body ProductDetailRequest productDetailRequest);

}
