/*
 * Immutable holder for the six vademecum parameter lists, with value equality, hashing and a
 * readable toString over all six fields. VademecumParamsCombiner builds it from the zipped content
 * responses, and the getters and component accessors return the same stored references.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumV2ParamsListItem {
    private final List<VademecumPatient> patients;
    private final List<VademecumDiet> diets;
    private final List<VademecumBrand> brands;
    private final List<VademecumNutritionalInfo> nutritionalInfo;
    private final List<VademecumHowToUse> howToUse;
    private final List<VademecumAllergen> allergens;

    /**
     * References are stored as given, with no copy or null check, so a caller that changes a list
     * afterwards changes what this item holds and its hash code.
     */
    public VademecumV2ParamsListItem(
            List<VademecumPatient> patients,
            List<VademecumDiet> diets,
            List<VademecumBrand> brands,
            List<VademecumNutritionalInfo> nutritionalInfo,
            List<VademecumHowToUse> howToUse,
            List<VademecumAllergen> allergens) {
        this.patients = patients;
        this.diets = diets;
        this.brands = brands;
        this.nutritionalInfo = nutritionalInfo;
        this.howToUse = howToUse;
        this.allergens = allergens;
    }

    public final List<VademecumPatient> getPatients() {
        return patients;
    }

    public final List<VademecumDiet> getDiets() {
        return diets;
    }

    public final List<VademecumBrand> getBrands() {
        return brands;
    }

    public final List<VademecumNutritionalInfo> getNutritionalInfo() {
        return nutritionalInfo;
    }

    public final List<VademecumHowToUse> getHowToUse() {
        return howToUse;
    }

    public final List<VademecumAllergen> getAllergens() {
        return allergens;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise only another
        // VademecumV2ParamsListItem whose six lists are all equal matches.
        if (this != o) {
            if (o instanceof VademecumV2ParamsListItem) {
                VademecumV2ParamsListItem other = (VademecumV2ParamsListItem) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so null fields compare without throwing, and List.equals compares
                // elements in order.
                if (Intrinsics.areEqual(patients, other.patients) && Intrinsics.areEqual(diets, other.diets)
                        && Intrinsics.areEqual(brands, other.brands)
                        && Intrinsics.areEqual(nutritionalInfo, other.nutritionalInfo)
                        && Intrinsics.areEqual(howToUse, other.howToUse)
                        && Intrinsics.areEqual(allergens, other.allergens)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Destructuring accessors, in constructor order
    public final List<VademecumPatient> component1() {
        return patients;
    }

    public final List<VademecumDiet> component2() {
        return diets;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, and the running sum is multiplied by 31 after every field
        // but the last, giving ((((p*31+d)*31+b)*31+n)*31+h)*31+a. For example, all fields null
        // except allergens with hash 5 gives 5, and patients with hash 1 alone gives 31^5 =
        // 28629151, with int overflow wrapping silently.
        int result = (patients != null ? patients.hashCode() : 0) * 31;
        result = (result + (diets != null ? diets.hashCode() : 0)) * 31;
        result = (result + (brands != null ? brands.hashCode() : 0)) * 31;
        result = (result + (nutritionalInfo != null ? nutritionalInfo.hashCode() : 0)) * 31;
        result = (result + (howToUse != null ? howToUse.hashCode() : 0)) * 31;
        return result + (allergens != null ? allergens.hashCode() : 0);
    }

    public final List<VademecumBrand> component3() {
        return brands;
    }

    public final List<VademecumNutritionalInfo> component4() {
        return nutritionalInfo;
    }

    public final List<VademecumHowToUse> component5() {
        return howToUse;
    }

    public final List<VademecumAllergen> component6() {
        return allergens;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString, and a null field appears as the text null.
        return "VademecumV2ParamsListItem(patients=" + patients + ", diets=" + diets + ", brands=" + brands
                + ", nutritionalInfo=" + nutritionalInfo + ", howToUse=" + howToUse + ", allergens=" + allergens + ")";
    }
}
