/*
 * Gson target for the search reply: one category block plus lists of products and of integer ids
 * for product lists, patients, diets and brands. The fields are mutable but have no setters, so
 * they are filled only by deserialization; any key absent from the JSON leaves its field null, and
 * every getter may return null. equals and hashCode compare all six fields by value, null-safely,
 * so two replies with the same content are interchangeable as map keys.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResponse {

    /**
     * Unlike the other keys, "categories" maps to a single object holding three id lists, not to a
     * list.
     */
    @com.google.gson.annotations.SerializedName(value = "categories")
    private SearchResponseCategory categories;

    @com.google.gson.annotations.SerializedName(value = "products")
    private List<SearchResponseProduct> products;

    /**
     * This and the next three lists hold bare integer ids only; any lookup of what they refer to
     * happens outside this class.
     */
    @com.google.gson.annotations.SerializedName(value = "product_list")
    private List<Integer> productList;

    @com.google.gson.annotations.SerializedName(value = "patients")
    private List<Integer> patients;

    @com.google.gson.annotations.SerializedName(value = "diets")
    private List<Integer> diets;

    @com.google.gson.annotations.SerializedName(value = "brands")
    private List<Integer> brands;

    public final SearchResponseCategory getCategories() {
        return this.categories;
    }

    public final List<SearchResponseProduct> getProducts() {
        return this.products;
    }

    public final List<Integer> getProductList() {
        return this.productList;
    }

    public final List<Integer> getPatients() {
        return this.patients;
    }

    public final List<Integer> getDiets() {
        return this.diets;
    }

    public final List<Integer> getBrands() {
        return this.brands;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResponse) {
                SearchResponse searchResponse = (SearchResponse) obj;
                // The comparison short-circuits on the first differing field, in declaration
                // order.
                if (Intrinsics.areEqual(this.categories, searchResponse.categories) && Intrinsics.areEqual(this.products, searchResponse.products) && Intrinsics.areEqual(this.productList, searchResponse.productList) && Intrinsics.areEqual(this.patients, searchResponse.patients) && Intrinsics.areEqual(this.diets, searchResponse.diets) && Intrinsics.areEqual(this.brands, searchResponse.brands)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field hash, or 0 for null, is added and the running total multiplied by 31, field
        // by field; a reply whose six fields are all null hashes to 0.
        SearchResponseCategory searchResponseCategory = this.categories;
        int i = 0;
        int hashCode = (searchResponseCategory != null ? searchResponseCategory.hashCode() : 0) * 31;
        List<SearchResponseProduct> list = this.products;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<Integer> list2 = this.productList;
        int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Integer> list3 = this.patients;
        int hashCode4 = (hashCode3 + (list3 != null ? list3.hashCode() : 0)) * 31;
        List<Integer> list4 = this.diets;
        int hashCode5 = (hashCode4 + (list4 != null ? list4.hashCode() : 0)) * 31;
        List<Integer> list5 = this.brands;
        if (list5 != null) {
            i = list5.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        return "SearchResponse(categories=" + this.categories + ", products=" + this.products + ", productList=" + this.productList + ", patients=" + this.patients + ", diets=" + this.diets + ", brands=" + this.brands + ")";
    }
}
