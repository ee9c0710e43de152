/*
 * Gson model of one category node. It holds a tid, a level, product strings and child nodes of the
 * same type, so it forms a tree. equals and hashCode cover all four fields and reach into the
 * children through List equality, so two trees match only if every node matches.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.remote;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoryResponse {

    /**
     * Gson binds fields by these JSON keys, so the Java names can change freely but the key
     * strings must match the payload.
     */
    @SerializedName(value = "tid")
    private String tid;
    /**
     * Primitive field: a missing "level" key leaves 0, not null.
     */
    @SerializedName(value = "level")
    private int level;
    @SerializedName(value = "products")
    private List<String> products;
    /**
     * A missing "children" key leaves null here, which HomeMapper cannot iterate.
     */
    @SerializedName(value = "children")
    private List<CategoryResponse> children;

    public final String getTid() {
        return this.tid;
    }

    public final int getLevel() {
        return this.level;
    }

    public final List<String> getProducts() {
        return this.products;
    }

    public final List<CategoryResponse> getChildren() {
        return this.children;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryResponse)) return false;
        CategoryResponse that = (CategoryResponse) other;
        return (Intrinsics.areEqual(this.tid, that.tid) && this.level == that.level &&
                Intrinsics.areEqual(this.products, that.products) &&
                Intrinsics.areEqual(this.children, that.children));
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // null. With every field null and level 0 the result is 0.
        return (((this.tid != null ? this.tid.hashCode() : 0) * 31 + Integer.hashCode(this.level)) * 31 + (this.products != null ? this.products
                .hashCode() : 0)) * 31 + (this.children != null ? this.children.hashCode() : 0);
    }

    public String toString() {
        return "VademecumV2HomeCategoryResponse(tid=" + this.tid + ", level=" + this.level + ", products=" + this.products + ", children=" + this.children + ")";
    }


}
