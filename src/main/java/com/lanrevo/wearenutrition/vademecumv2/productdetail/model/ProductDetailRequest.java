/*
 * Wraps a product id that Gson writes under the JSON key id. The value is fixed at construction,
 * and two requests are equal when their ids are equal.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model;

import com.google.gson.annotations.SerializedName;

/**
 * The request DTO to receive a product detail response dto.
 */
public final class ProductDetailRequest {
  @SerializedName(value = "id")
  private final int productId;

  public ProductDetailRequest(int productId) {
    this.productId = productId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof ProductDetailRequest && productId == ((ProductDetailRequest)other).productId;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so id 42 hashes to 42.
    return Integer.hashCode(productId);
  }

  @Override
  public String toString() {
    return "VademecumV2ProductDetailRequest(id=" + productId + ")";
  }
}
