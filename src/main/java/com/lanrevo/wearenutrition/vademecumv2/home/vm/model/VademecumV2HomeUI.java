/*
 * Aggregates everything the home screen shows: full product entries, three category trees held in
 * patients, diets and brands, and four integer lists held in featuredProducts, howToUse,
 * nutritionalInfo and allergens. The object is only a holder, built once through its constructor
 * and read through getters. Its equals, hashCode and toString delegate to the lists, which in turn
 * delegate to VademecumV2HomeProductUI and VademecumV2HomeCategoryUI.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.vm.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class VademecumV2HomeUI implements Serializable {
    /**
     * Plain integers, unlike products, which holds full product objects; nothing in this class
     * links these integers to entries of products.
     */
    private final List<Integer> featuredProducts;
    private final List<VademecumV2HomeProductUI> products;
    /**
     * Each of these three lists holds root nodes whose children hold further levels, so comparing
     * or hashing them visits every subtree.
     */
    private final List<VademecumV2HomeCategoryUI> patients;
    private final List<VademecumV2HomeCategoryUI> diets;
    private final List<VademecumV2HomeCategoryUI> brands;
    private final List<Integer> howToUse;
    private final List<Integer> nutritionalInfo;
    private final List<Integer> allergens;

    /**
     * Lists are stored as passed, with no copy or null check; any of them may be null, and equals
     * and hashCode accept that.
     */
    public VademecumV2HomeUI(List<Integer> featuredProducts, List<VademecumV2HomeProductUI> products,
            List<VademecumV2HomeCategoryUI> patients, List<VademecumV2HomeCategoryUI> diets,
            List<VademecumV2HomeCategoryUI> brands, List<Integer> howToUse, List<Integer> nutritionalInfo,
            List<Integer> allergens) {
        this.featuredProducts = featuredProducts;
        this.products = products;
        this.patients = patients;
        this.diets = diets;
        this.brands = brands;
        this.howToUse = howToUse;
        this.nutritionalInfo = nutritionalInfo;
        this.allergens = allergens;
    }

    public final List<Integer> getFeaturedProducts() {
        return featuredProducts;
    }

    public final List<VademecumV2HomeProductUI> getProducts() {
        return products;
    }

    public final List<VademecumV2HomeCategoryUI> getPatients() {
        return patients;
    }

    public final List<VademecumV2HomeCategoryUI> getDiets() {
        return diets;
    }

    public final List<VademecumV2HomeCategoryUI> getBrands() {
        return brands;
    }

    public final List<Integer> getHowToUse() {
        return howToUse;
    }

    public final List<Integer> getNutritionalInfo() {
        return nutritionalInfo;
    }

    public final List<Integer> getAllergens() {
        return allergens;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VademecumV2HomeUI)) {
            return false;
        }
        VademecumV2HomeUI other = (VademecumV2HomeUI) o;
        // Two instances are equal only if all eight lists match in order and content, with null
        // equal only to null.
        return Objects.equals(featuredProducts, other.featuredProducts) && Objects.equals(products, other.products)
                && Objects.equals(patients, other.patients) && Objects.equals(diets, other.diets)
                && Objects.equals(brands, other.brands) && Objects.equals(howToUse, other.howToUse)
                && Objects.equals(nutritionalInfo, other.nutritionalInfo) && Objects.equals(allergens, other.allergens);
    }

    @Override
    public int hashCode() {
        // Each null list counts as 0. If all eight are null the result stays 0; if only allergens
        // is set and it is an empty list, the result is 1, because an empty List hashes to 1.
        int result = featuredProducts != null ? featuredProducts.hashCode() : 0;
        result = result * 31 + (products != null ? products.hashCode() : 0);
        result = result * 31 + (patients != null ? patients.hashCode() : 0);
        result = result * 31 + (diets != null ? diets.hashCode() : 0);
        result = result * 31 + (brands != null ? brands.hashCode() : 0);
        result = result * 31 + (howToUse != null ? howToUse.hashCode() : 0);
        result = result * 31 + (nutritionalInfo != null ? nutritionalInfo.hashCode() : 0);
        result = result * 31 + (allergens != null ? allergens.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VademecumV2HomeUI(featuredProducts=" + featuredProducts + ", products=" + products + ", patients="
                + patients + ", diets=" + diets + ", brands=" + brands + ", howToUse=" + howToUse
                + ", nutritionalInfo=" + nutritionalInfo + ", allergens=" + allergens + ")";
    }
}
