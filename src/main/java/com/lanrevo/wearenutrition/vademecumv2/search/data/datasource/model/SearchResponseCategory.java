/*
 * Gson target for the "categories" part of a search reply, holding three lists of integer ids for
 * how-to-use, nutritional information and allergen matches. Fields are set only through
 * deserialization and stay null when a key is missing, so each getter may return null. Equality
 * and hashing are by value across all three lists.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResponseCategory {

    @com.google.gson.annotations.SerializedName(value = "how_to_use")
    private List<Integer> howToUse;

    @com.google.gson.annotations.SerializedName(value = "nutritional_info")
    private List<Integer> nutritionalInfo;

    @com.google.gson.annotations.SerializedName(value = "allergens")
    private List<Integer> allergens;

    public final List<Integer> getHowToUse() {
        return this.howToUse;
    }

    public final List<Integer> getNutritionalInfo() {
        return this.nutritionalInfo;
    }

    public final List<Integer> getAllergens() {
        return this.allergens;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResponseCategory) {
                SearchResponseCategory searchResponseCategory = (SearchResponseCategory) obj;
                if (Intrinsics.areEqual(this.howToUse, searchResponseCategory.howToUse) && Intrinsics.areEqual(this.nutritionalInfo, searchResponseCategory.nutritionalInfo) && Intrinsics.areEqual(this.allergens, searchResponseCategory.allergens)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Null lists add 0 while an empty list adds its List hash of 1: howToUse and nutritionalInfo
     * null with allergens empty gives ((0 * 31) + 0) * 31 + 1 = 1.
     */
    @Override
    public int hashCode() {
        List<Integer> list = this.howToUse;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<Integer> list2 = this.nutritionalInfo;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Integer> list3 = this.allergens;
        if (list3 != null) {
            i = list3.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * The printed label is VademecumV2SearchResponseCategory rather than the class name.
     */
    @Override
    public String toString() {
        return "VademecumV2SearchResponseCategory(howToUse=" + this.howToUse + ", nutritionalInfo=" + this.nutritionalInfo + ", allergens=" + this.allergens + ")";
    }
}
