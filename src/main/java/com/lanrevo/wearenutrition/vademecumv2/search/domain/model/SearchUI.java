/*
 * Holds the same six search-result fields as the domain item in a class that implements
 * Serializable, so it can be passed where Java serialization is needed. Serialization succeeds
 * only if the stored lists and the category and product objects are serializable too. Like the
 * domain item, it compares and hashes by value over all fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.domain.model;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponseCategory;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponseProduct;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class SearchUI implements Serializable {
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
     * Same contract as the domain item: products and products_list are required, the others may be
     * null, and the lists are kept by reference rather than copied.
     */
    public SearchUI(SearchResponseCategory categories, List<SearchResponseProduct> products, List<Integer> products_list, List<Integer> patients, List<Integer> diets, List<Integer> brands) {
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
     * Matches only another SearchUI, never a SearchItem with identical contents, because of the
     * instanceof check.
     */
    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        if (this != other) {
            if (other instanceof SearchUI) {
                SearchUI ui = (SearchUI) other;
                if (Intrinsics.areEqual(this.categories, ui.categories) && Intrinsics.areEqual(this.products, ui.products) && Intrinsics.areEqual(this.productsList, ui.productsList) && Intrinsics.areEqual(this.patients, ui.patients) && Intrinsics.areEqual(this.diets, ui.diets) && Intrinsics.areEqual(this.brands, ui.brands)) {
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
     * Uses the same 31-based fold in field order, so a SearchUI and a SearchItem holding the same
     * data hash alike (953312 in the empty-list example), even though they are never equal.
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
        // As in the domain item, the list label uses the name products_list.
        return "VademecumV2SearchUI(categories=" + this.categories + ", products=" + this.products + ", products_list=" + this.productsList + ", patients=" + this.patients + ", diets=" + this.diets + ", brands=" + this.brands + ')';
    }
}
