/*
 * Serializable bundle of six lists: patients, diets, brands, nutritional info, how-to-use entries
 * and allergens, each required to be non-null when built. The getters return the caller's own list
 * references unchanged. Equality, hashing and text form delegate to each list's own equals,
 * hashCode and toString, which compare element by element, in order, using the element classes'
 * value equality.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

/**
 * @property patients List of [VademecumV2PatientUi]
 * @property diets List of [VademecumV2DietUi]
 * @property brands List of [VademecumV2BrandUi]
 * @property nutritionalInfo List of [VademecumV2NutritionalInfoUi]
 * @property howToUse List of [VademecumV2HowToUseUi]
 * @property allergens List of [VademecumV2AllergenUi]
 */
public final class VademecumV2ParamsListUI implements Serializable {

    private final List<VademecumV2PatientUi> patients;
    private final List<VademecumV2DietUi> diets;
    private final List<VademecumV2BrandUi> brands;
    private final List<VademecumV2NutritionalInfoUi> nutritionalInfo;
    private final List<VademecumV2HowToUseUi> howToUse;
    private final List<VademecumV2AllergenUi> allergens;

    /**
     * Lists may be empty but not null. The checks run before any assignment, so a null argument
     * stops construction and reports that parameter's name.
     */
    public VademecumV2ParamsListUI(List<VademecumV2PatientUi> patients,
            List<VademecumV2DietUi> diets, List<VademecumV2BrandUi> brands,
            List<VademecumV2NutritionalInfoUi> nutritionalInfo,
            List<VademecumV2HowToUseUi> howToUse,
            List<VademecumV2AllergenUi> allergens) {
        Intrinsics.checkNotNullParameter(patients, "patients");
        Intrinsics.checkNotNullParameter(diets, "diets");
        Intrinsics.checkNotNullParameter(brands, "brands");
        Intrinsics.checkNotNullParameter(nutritionalInfo, "nutritionalInfo");
        Intrinsics.checkNotNullParameter(howToUse, "howToUse");
        Intrinsics.checkNotNullParameter(allergens, "allergens");
        // References are stored without copying, so a later change the caller makes to a passed
        // list shows through this object and alters its equals and hashCode results. Serializing
        // the bundle also needs each passed list implementation to be serializable.
        this.patients = patients;
        this.diets = diets;
        this.brands = brands;
        this.nutritionalInfo = nutritionalInfo;
        this.howToUse = howToUse;
        this.allergens = allergens;
    }

    public final List<VademecumV2PatientUi> getPatients() {
        return patients;
    }

    public final List<VademecumV2DietUi> getDiets() {
        return diets;
    }

    public final List<VademecumV2BrandUi> getBrands() {
        return brands;
    }

    public final List<VademecumV2NutritionalInfoUi> getNutritionalInfo() {
        return nutritionalInfo;
    }

    public final List<VademecumV2HowToUseUi> getHowToUse() {
        return howToUse;
    }

    public final List<VademecumV2AllergenUi> getAllergens() {
        return allergens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VademecumV2ParamsListUI)) {
            return false;
        }

        VademecumV2ParamsListUI paramsListUI = (VademecumV2ParamsListUI) other;

        // Two bundles are equal only when all six lists are pairwise equal. Lists holding the same
        // elements in a different order are not equal.
        return (Intrinsics.areEqual(patients, paramsListUI.patients))
                && (Intrinsics.areEqual(diets, paramsListUI.diets))
                && (Intrinsics.areEqual(brands, paramsListUI.brands))
                && (Intrinsics.areEqual(nutritionalInfo, paramsListUI.nutritionalInfo))
                && (Intrinsics.areEqual(howToUse, paramsListUI.howToUse))
                && (Intrinsics.areEqual(allergens, paramsListUI.allergens));
    }

    @Override
    public int hashCode() {
        // Each list hash already depends on element order and element hashes, and the six hashes
        // are folded with multiplier 31. Under the List hash contract, an empty list contributes
        // 1.
        int result = patients != null
                ? patients.hashCode()
                : 0;

        result = 31 * result + (diets != null
                ? diets.hashCode()
                : 0);

        result = 31 * result + (brands != null
                ? brands.hashCode()
                : 0);

        result = 31 * result + (nutritionalInfo != null
                ? nutritionalInfo.hashCode()
                : 0);

        result = 31 * result + (howToUse != null
                ? howToUse.hashCode()
                : 0);

        result = 31 * result + (allergens != null
                ? allergens.hashCode()
                : 0);

        return result;
    }


    @Override
    public String toString() {
        return "VademecumV2ParamsListUI(patients=" + patients + ", diets=" + diets
                + ", brands=" + brands + ", nutritionalInfo=" + nutritionalInfo
                + ", howToUse=" + howToUse + ", allergens=" + allergens + ")";
    }
}
