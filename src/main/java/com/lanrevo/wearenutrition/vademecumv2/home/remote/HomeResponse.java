/*
 * Gson model of the whole home payload. It holds three trees of CategoryResponse (patients, diets,
 * brands), a list of ProductResponse, and four lists of integers. HomeMapper reads every getter to
 * build the domain item. Any key missing from the JSON leaves its field null. equals and hashCode
 * compare all eight fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.remote;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeResponse {

    /**
     * Integers here, while ProductResponse ids are strings. Match them only after converting one
     * side.
     */
    @SerializedName(value = "featured_products")
    private List<Integer> featuredProducts;
    /**
     * Each element becomes one VademecumV2HomeProductsItem in HomeMapper.
     */
    @SerializedName(value = "products")
    private List<ProductResponse> products;
    /**
     * patients, diets and brands share the CategoryResponse shape and go through the same
     * recursive conversion.
     */
    @SerializedName(value = "patients")
    private List<CategoryResponse> patients;
    @SerializedName(value = "diets")
    private List<CategoryResponse> diets;
    @SerializedName(value = "brands")
    private List<CategoryResponse> brands;
    /**
     * The three integer lists below are not converted by HomeMapper. They reach the domain item as
     * they are.
     */
    @SerializedName(value = "how_to_use")
    private List<Integer> howToUse;
    @SerializedName(value = "nutritional_info")
    private List<Integer> nutritionalInfo;
    @SerializedName(value = "allergens")
    private List<Integer> allergens;

    /**
     * Getters return the stored list itself, not a copy.
     */
    public final List<Integer> getFeaturedProducts() {
        return this.featuredProducts;
    }

    public final List<ProductResponse> getProducts() {
        return this.products;
    }

    public final List<CategoryResponse> getPatients() {
        return this.patients;
    }

    public final List<CategoryResponse> getDiets() {
        return this.diets;
    }

    public final List<CategoryResponse> getBrands() {
        return this.brands;
    }

    public final List<Integer> getHowToUse() {
        return this.howToUse;
    }

    public final List<Integer> getNutritionalInfo() {
        return this.nutritionalInfo;
    }

    public final List<Integer> getAllergens() {
        return this.allergens;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list order and
     * element equality both count.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeResponse)) return false;
        HomeResponse that = (HomeResponse) other;
        return (Intrinsics.areEqual(this.featuredProducts, that.featuredProducts) &&
                Intrinsics.areEqual(this.products, that.products) &&
                Intrinsics.areEqual(this.patients, that.patients) &&
                Intrinsics.areEqual(this.diets, that.diets) &&
                Intrinsics.areEqual(this.brands, that.brands) &&
                Intrinsics.areEqual(this.howToUse, that.howToUse) &&
                Intrinsics.areEqual(this.nutritionalInfo, that.nutritionalInfo) &&
                Intrinsics.areEqual(this.allergens, that.allergens));
    }

    public int hashCode() {
        // Same 31-multiplier chain as the other models over eight fields, with null counting as 0.
        // An empty payload therefore hashes to 0.
        return (((((((this.featuredProducts != null ? this.featuredProducts.hashCode() : 0) * 31 + (this.products != null ? this.products.hashCode() : 0)) * 31 + (this.patients != null ? this.patients.hashCode() : 0)) * 31 + (this.diets != null ? this.diets.hashCode() : 0)) * 31 + (this.brands != null ? this.brands.hashCode() : 0)) * 31 + (this.howToUse != null ? this.howToUse.hashCode() : 0)) * 31 + (this.nutritionalInfo != null ? this.nutritionalInfo.hashCode() : 0)) * 31 + (this.allergens != null ? this.allergens.hashCode() : 0);
    }

    public String toString() {
        // Includes the nested lists, so printing a full payload can produce a very long string.
        return "VademecumV2HomeResponse(featuredProducts=" + this.featuredProducts + ", products=" + this.products + ", patients=" + this.patients + ", diets=" + this.diets + ", brands=" + this.brands + ", howToUse=" + this.howToUse + ", nutritionalInfo=" + this.nutritionalInfo + ", allergens=" + this.allergens + ")";
    }
}
