/*
 * Immutable value holding the seven integer lists that a VademecumV2FilterRepository returns for a
 * filter request. VademecumV2FilterMapper later passes the same list references into a
 * VademecumV2FilterUI for the view layer. The constructor rejects null lists. equals, hashCode and
 * toString all walk the fields in declared order, so two items are equal exactly when every pair
 * of lists matches element by element.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumV2FilterItem {
    private final List<Integer> results;
    private final List<Integer> brands;
    private final List<Integer> diets;
    private final List<Integer> patients;
    private final List<Integer> howToUse;
    private final List<Integer> nutritionalInfo;
    private final List<Integer> allergens;

    /**
     * Each argument goes through Kotlin's checkParameterIsNotNull, which throws with the parameter
     * name on null, so a constructed item never holds a null list. The lists are stored without
     * copying, so later changes the caller makes to them show through the getters.
     */
    public VademecumV2FilterItem(List<Integer> results, List<Integer> brands, List<Integer> diets, List<Integer> patients, List<Integer> howToUse, List<Integer> nutritionalInfo, List<Integer> allergens) {
        Intrinsics.checkParameterIsNotNull(results, "results");
        Intrinsics.checkParameterIsNotNull(brands, "brands");
        Intrinsics.checkParameterIsNotNull(diets, "diets");
        Intrinsics.checkParameterIsNotNull(patients, "patients");
        Intrinsics.checkParameterIsNotNull(howToUse, "howToUse");
        Intrinsics.checkParameterIsNotNull(nutritionalInfo, "nutritionalInfo");
        Intrinsics.checkParameterIsNotNull(allergens, "allergens");
        this.results = results;
        this.brands = brands;
        this.diets = diets;
        this.patients = patients;
        this.howToUse = howToUse;
        this.nutritionalInfo = nutritionalInfo;
        this.allergens = allergens;
    }

    public final List<Integer> getResults() {
        return this.results;
    }

    public final List<Integer> getBrands() {
        return this.brands;
    }

    public final List<Integer> getDiets() {
        return this.diets;
    }

    public final List<Integer> getPatients() {
        return this.patients;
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

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise the other object must be a
        // VademecumV2FilterItem and every list pair must match through Intrinsics.areEqual, the
        // null-tolerant form of List.equals. Element order and duplicates inside a list therefore
        // affect the result.
        if (this != o) {
            if (o instanceof VademecumV2FilterItem) {
                VademecumV2FilterItem vademecumV2FilterItem = (VademecumV2FilterItem) o;
                if (Intrinsics.areEqual(this.results, vademecumV2FilterItem.results) && Intrinsics.areEqual(this.brands, vademecumV2FilterItem.brands) && Intrinsics.areEqual(this.diets, vademecumV2FilterItem.diets) && Intrinsics.areEqual(this.patients, vademecumV2FilterItem.patients) && Intrinsics.areEqual(this.howToUse, vademecumV2FilterItem.howToUse) && Intrinsics.areEqual(this.nutritionalInfo, vademecumV2FilterItem.nutritionalInfo) && Intrinsics.areEqual(this.allergens, vademecumV2FilterItem.allergens)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.results;
        int i = 0;
        // Folds the seven list hashes in field order with multiplier 31, wrapping silently on int
        // overflow. With all lists empty (each empty List.hashCode is 1), the running value goes
        // 31, 992, 30783, 954304, 29583455, 917087136, and the method returns 917087137.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<Integer> list2 = this.brands;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Integer> list3 = this.diets;
        int hashCode3 = (hashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31;
        List<Integer> list4 = this.patients;
        int hashCode4 = (hashCode3 + (list4 != null ? list4.hashCode() : 0)) * 31;
        List<Integer> list5 = this.howToUse;
        int hashCode5 = (hashCode4 + (list5 != null ? list5.hashCode() : 0)) * 31;
        List<Integer> list6 = this.nutritionalInfo;
        int hashCode6 = (hashCode5 + (list6 != null ? list6.hashCode() : 0)) * 31;
        List<Integer> list7 = this.allergens;
        if (list7 != null) {
            i = list7.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        // Each list prints with its own toString, so a result looks like results=[1, 2], brands=[]
        // and so on, in the same field order as equals.
        return "VademecumV2FilterItem(results=" + this.results + ", brands=" + this.brands + ", diets=" + this.diets + ", patients=" + this.patients + ", howToUse=" + this.howToUse + ", nutritionalInfo=" + this.nutritionalInfo + ", allergens=" + this.allergens + ")";
    }
}
