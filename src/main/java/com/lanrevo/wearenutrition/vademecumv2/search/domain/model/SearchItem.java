/*
 * Value object for one search result. It holds an optional category object, the matched products,
 * and integer lists for products, patients, diets and brands. Equality and hashing compare all six
 * fields by value, so results built from equal lists match even when they are distinct objects.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.domain.model;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponseCategory;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponseProduct;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchItem {
    private final SearchResponseCategory categories;
    private final List<SearchResponseProduct> products;
    private final List<Integer> productsList;
    private final List<Integer> patients;
    private final List<Integer> diets;
    private final List<Integer> brands;

    public final SearchResponseCategory getCategories() {
        return this.categories;
    }

    public final List<SearchResponseProduct> getProducts() {
        return this.products;
    }

    public final List<Integer> getProductsList() {
        return this.productsList;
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

    /**
     * products and products_list must be non-null or construction throws; categories, patients,
     * diets and brands accept null. Lists are stored by reference, so later changes by the caller
     * show through the getters and affect equals and hashCode.
     */
    public SearchItem(SearchResponseCategory categories, List<SearchResponseProduct> products, List<Integer> products_list, List<Integer> patients, List<Integer> diets, List<Integer> brands) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(products_list, "products_list");
        this.categories = categories;
        this.products = products;
        this.productsList = products_list;
        this.patients = patients;
        this.diets = diets;
        this.brands = brands;
    }

    /**
     * Identity returns true at once. Otherwise other must be a SearchItem and every field must
     * match through Intrinsics.areEqual, which counts two nulls as equal and otherwise calls
     * equals on the first value.
     */
    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        if (this != other) {
            if (other instanceof SearchItem) {
                SearchItem item = (SearchItem) other;
                if (Intrinsics.areEqual(this.categories, item.categories) && Intrinsics.areEqual(this.products, item.products) && Intrinsics.areEqual(this.productsList, item.productsList) && Intrinsics.areEqual(this.patients, item.patients) && Intrinsics.areEqual(this.diets, item.diets) && Intrinsics.areEqual(this.brands, item.brands)) {
                    isEqual = true;
                } else {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        } else {
            isEqual = true;
        }
        return isEqual;
    }

    /**
     * Folds the fields in declaration order as h = h*31 + fieldHash, with null counting as 0 and
     * int overflow wrapping. Example: categories null, products and products_list empty (an empty
     * List hashes to 1), the rest null gives 0, then 1, 32, 992, 30752, and finally 953312.
     */
    @Override
    public int hashCode() {
        int result = (this.categories != null) ? this.categories.hashCode() : 0;
        int result1 = result * 31;
        result = (this.products != null) ? this.products.hashCode() : 0;
        int result2 = (result1 + result) * 31;
        result1 = (this.productsList != null) ? this.productsList.hashCode() : 0;
        result = (result2 + result1) * 31;
        result2 = (this.patients != null) ? this.patients.hashCode() : 0;
        result1 = (result + result2) * 31;
        result = (this.diets != null) ? this.diets.hashCode() : 0;
        result2 = (result1 + result) * 31;
        result1 = (this.brands != null) ? this.brands.hashCode() : 0;
        return result2 + result1;
    }

    @Override
    public String toString() {
        // The text labels the id list products_list, after the constructor parameter, and not
        // after the productsList field.
        return "VademecumV2SearchItem(categories=" + this.categories + ", products=" + this.products + ", products_list=" + this.productsList + ", patients=" + this.patients + ", diets=" + this.diets + ", brands=" + this.brands + ')';
    }
}
