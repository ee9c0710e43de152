/*
 * View-layer counterpart of VademecumV2FilterItem holding the same seven integer lists. It is
 * built by VademecumV2FilterMapper and published through VademecumV2FilterViewModel's ui LiveData.
 * The constructor rejects null lists. equals, hashCode and toString walk the fields in declared
 * order, so two UI objects are equal exactly when every list pair matches element by element.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumV2FilterUI {

    private final List<Integer> results;

    private final List<Integer> brands;

    private final List<Integer> diets;

    private final List<Integer> patients;

    private final List<Integer> howToUse;

    private final List<Integer> nutritionalInfo;

    private final List<Integer> allergens;

    /**
     * Each list is null-checked and stored by reference. Because the mapper passes the domain
     * item's own lists, a change to a list through either object shows in both.
     */
    public VademecumV2FilterUI(List<Integer> results, List<Integer> brands, List<Integer> diets, List<Integer> patients, List<Integer> howToUse, List<Integer> nutritionalInfo, List<Integer> allergens) {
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
    public boolean equals(Object other) {
        // Returns true on identity. Otherwise the other object must be a VademecumV2FilterUI with
        // every list pair equal under Intrinsics.areEqual, so element order and duplicates matter.
        if (this != other) {
            if (other instanceof VademecumV2FilterUI) {
                VademecumV2FilterUI vademecumV2FilterUI = (VademecumV2FilterUI) other;
                if (Intrinsics.areEqual(this.results, vademecumV2FilterUI.results) && Intrinsics.areEqual(this.brands, vademecumV2FilterUI.brands) && Intrinsics.areEqual(this.diets, vademecumV2FilterUI.diets) && Intrinsics.areEqual(this.patients, vademecumV2FilterUI.patients) && Intrinsics.areEqual(this.howToUse, vademecumV2FilterUI.howToUse) && Intrinsics.areEqual(this.nutritionalInfo, vademecumV2FilterUI.nutritionalInfo) && Intrinsics.areEqual(this.allergens, vademecumV2FilterUI.allergens)) {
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
        // Folds the seven list hashes in field order with multiplier 31, wrapping on int overflow.
        // For results [5] (hash 36) and six empty lists (hash 1 each), the running value goes
        // 1116, 34627, 1073468, 33277539, 1031603740. The next step, 31979715971, wraps to
        // 1914944899, and the method returns 1914944900.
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
        // Mirrors the domain item's format under this class name, with each list printed through
        // its own toString.
        return "VademecumV2FilterUI(results=" + this.results + ", brands=" + this.brands + ", diets=" + this.diets + ", patients=" + this.patients + ", howToUse=" + this.howToUse + ", nutritionalInfo=" + this.nutritionalInfo + ", allergens=" + this.allergens + ")";
    }
}
