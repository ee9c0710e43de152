/*
 * Holds one category as read from JSON by Gson, with each field bound to the JSON key named in its
 * @SerializedName annotation and its products nested as ProductResponse objects. equals, hashCode
 * and toString cover all four fields, including parent, which has no getter. A field stays null
 * when its key is missing, and every comparison and hash step handles that.
 */
package com.lanrevo.wearenutrition.vademecum.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoryResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("parent")
    private String parent;
    @SerializedName("products")
    private List<ProductResponse> products;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ProductResponse> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryResponse) {
                CategoryResponse other = (CategoryResponse) o;
                // Intrinsics.areEqual treats two nulls as equal, and products is compared element
                // by element through each ProductResponse's equals.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.parent, other.parent) && Intrinsics.areEqual(this.products, other.products)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // 31-multiplier fold over id, name, parent and products, with null counted as 0; example:
        // all four null gives ((0*31+0)*31+0)*31+0 = 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.parent;
        result = (partial + (value != null ? value.hashCode() : 0)) * 31;
        List productList = this.products;
        return result + (productList != null ? productList.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text uses the label VademecumCategoryResponse rather than the class name, so
        // searches in logs must use that label.
        return "VademecumCategoryResponse(id=" + this.id + ", name=" + this.name + ", parent=" + this.parent + ", products=" + this.products + ")";
    }
}
