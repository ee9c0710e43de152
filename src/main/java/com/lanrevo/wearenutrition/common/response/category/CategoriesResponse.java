/*
 * Gson-mapped reply listing catalogue categories as eleven lists, each read from the JSON key in
 * its SerializedName annotation. Unlike the item types, nothing here is checked for null. Any list
 * may be null, and the no-argument constructor sets all eleven to null, so when Gson builds the
 * object through that constructor, a JSON key that is absent leaves its list null. equals,
 * hashCode and toString cover all eleven lists and take them in constructor parameter order, not
 * field declaration order.
 */
package com.lanrevo.wearenutrition.common.response.category;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoriesResponse {
    @SerializedName("allergens")
    private final List<NameValueResponse> allergens;
    @SerializedName("bib_type")
    private final List<NameValueResponse> bibTypes;
    /**
     * Brands use NameValueLogoResponse items, which add a logo string to id and name.
     */
    @SerializedName("brands")
    private final List<NameValueLogoResponse> brands;
    @SerializedName("capsule_type")
    private final List<NameValueResponse> capsuleTypes;
    /**
     * Diets, like patients below, use NameValueIconBannerResponse items, which carry shortname,
     * icon and banner as well.
     */
    @SerializedName("diets")
    private final List<NameValueIconBannerResponse> diets;
    @SerializedName("how_to_use")
    private final List<NameValueResponse> howToUse;
    @SerializedName("nutritional_info")
    private final List<NameValueResponse> nutritionalInfo;
    @SerializedName("patients")
    private final List<NameValueIconBannerResponse> patients;
    /**
     * Items carry id, name and gtm_name, the same three strings CachedPatientSection stores.
     */
    @SerializedName("patient_section")
    private final List<NameValueGtmResponse> patientSections;
    @SerializedName("pathology")
    private final List<NameValueResponse> pathologies;
    @SerializedName("specialty")
    private final List<NameValueResponse> specialties;

    /**
     * Parameter order differs from field order: specialties comes first and allergens last.
     * Positional callers must follow this list, and every argument may be null.
     */
    public CategoriesResponse(List<NameValueResponse> specialties, List<NameValueResponse> pathologies, List<NameValueResponse> capsuleTypes, List<NameValueGtmResponse> patientSections, List<NameValueResponse> bibTypes, List<NameValueLogoResponse> brands, List<NameValueIconBannerResponse> diets, List<NameValueIconBannerResponse> patients, List<NameValueResponse> nutritionalInfo, List<NameValueResponse> howToUse, List<NameValueResponse> allergens) {
        this.specialties = specialties;
        this.pathologies = pathologies;
        this.capsuleTypes = capsuleTypes;
        this.patientSections = patientSections;
        this.bibTypes = bibTypes;
        this.brands = brands;
        this.diets = diets;
        this.patients = patients;
        this.nutritionalInfo = nutritionalInfo;
        this.howToUse = howToUse;
        this.allergens = allergens;
    }

    public final List<NameValueResponse> getSpecialties() {
        return this.specialties;
    }

    public final List<NameValueResponse> getPathologies() {
        return this.pathologies;
    }

    public final List<NameValueResponse> getCapsuleTypes() {
        return this.capsuleTypes;
    }

    public final List<NameValueGtmResponse> getPatientSections() {
        return this.patientSections;
    }

    public final List<NameValueResponse> getBibTypes() {
        return this.bibTypes;
    }

    public final List<NameValueLogoResponse> getBrands() {
        return this.brands;
    }

    public final List<NameValueIconBannerResponse> getDiets() {
        return this.diets;
    }

    public final List<NameValueIconBannerResponse> getPatients() {
        return this.patients;
    }

    public final List<NameValueResponse> getNutritionalInfo() {
        return this.nutritionalInfo;
    }

    public final List<NameValueResponse> getHowToUse() {
        return this.howToUse;
    }

    public final List<NameValueResponse> getAllergens() {
        return this.allergens;
    }

    // Default-arguments constructor: every bit set in mask replaces that argument with null
    public CategoriesResponse(List specialties, List pathologies, List capsuleTypes, List patientSections, List bibTypes, List brands, List diets, List patients, List nutritionalInfo, List howToUse, List allergens, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1024 nulls only allergens, and mask 3 nulls specialties and pathologies.
        // Masked values become null, not empty lists, so every getter's result may be null.
        this((mask & 1) != 0 ? (List) null : specialties,
                (mask & 2) != 0 ? (List) null : pathologies,
                (mask & 4) != 0 ? (List) null : capsuleTypes,
                (mask & 8) != 0 ? (List) null : patientSections,
                (mask & 16) != 0 ? (List) null : bibTypes,
                (mask & 32) != 0 ? (List) null : brands,
                (mask & 64) != 0 ? (List) null : diets,
                (mask & 128) != 0 ? (List) null : patients,
                (mask & 256) != 0 ? (List) null : nutritionalInfo,
                (mask & 512) != 0 ? (List) null : howToUse,
                (mask & 1024) != 0 ? (List) null : allergens);
    }

    public CategoriesResponse() {
        // 2047 is 2 to the 11th minus 1, so all eleven bits are set and every list starts as null.
        this((List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, 2047, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise obj must be a CategoriesResponse whose
        // eleven lists each match under Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses List.equals, so element order matters.
        if (this != obj) {
            if (obj instanceof CategoriesResponse) {
                CategoriesResponse categoriesResponse = (CategoriesResponse) obj;
                if (Intrinsics.areEqual(this.specialties, categoriesResponse.specialties) && Intrinsics.areEqual(this.pathologies, categoriesResponse.pathologies) && Intrinsics.areEqual(this.capsuleTypes, categoriesResponse.capsuleTypes) && Intrinsics.areEqual(this.patientSections, categoriesResponse.patientSections) && Intrinsics.areEqual(this.bibTypes, categoriesResponse.bibTypes) && Intrinsics.areEqual(this.brands, categoriesResponse.brands) && Intrinsics.areEqual(this.diets, categoriesResponse.diets) && Intrinsics.areEqual(this.patients, categoriesResponse.patients) && Intrinsics.areEqual(this.nutritionalInfo, categoriesResponse.nutritionalInfo) && Intrinsics.areEqual(this.howToUse, categoriesResponse.howToUse) && Intrinsics.areEqual(this.allergens, categoriesResponse.allergens)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<NameValueResponse> specialties = this.specialties;
        int i = 0;
        // Each step adds a list's hash, or 0 when it is null, to the running total and multiplies
        // by 31, in constructor order. Example: if only pathologies is set, with hash p, the
        // result is p times 31 to the 9th, since nine multiplications apply to it. Int overflow
        // wraps. An empty list hashes to 1 under the List contract, so empty and null differ here
        // as they do in equals.
        int specialtiesHash = (specialties != null ? specialties.hashCode() : 0) * 31;
        List<NameValueResponse> pathologies = this.pathologies;
        int pathologiesHash = (specialtiesHash + (pathologies != null ? pathologies.hashCode() : 0)) * 31;
        List<NameValueResponse> capsuleTypes = this.capsuleTypes;
        int capsuleTypesHash = (pathologiesHash + (capsuleTypes != null ? capsuleTypes.hashCode() : 0)) * 31;
        List<NameValueGtmResponse> patientSections = this.patientSections;
        int patientSectionsHash = (capsuleTypesHash + (patientSections != null ? patientSections.hashCode() : 0)) * 31;
        List<NameValueResponse> bibTypes = this.bibTypes;
        int bibTypesHash = (patientSectionsHash + (bibTypes != null ? bibTypes.hashCode() : 0)) * 31;
        List<NameValueLogoResponse> brands = this.brands;
        int brandsHash = (bibTypesHash + (brands != null ? brands.hashCode() : 0)) * 31;
        List<NameValueIconBannerResponse> diets = this.diets;
        int dietsHash = (brandsHash + (diets != null ? diets.hashCode() : 0)) * 31;
        List<NameValueIconBannerResponse> patients = this.patients;
        int patientsHash = (dietsHash + (patients != null ? patients.hashCode() : 0)) * 31;
        List<NameValueResponse> nutritionalInfo = this.nutritionalInfo;
        int nutritionalInfoHash = (patientsHash + (nutritionalInfo != null ? nutritionalInfo.hashCode() : 0)) * 31;
        List<NameValueResponse> howToUse = this.howToUse;
        int howToUseHash = (nutritionalInfoHash + (howToUse != null ? howToUse.hashCode() : 0)) * 31;
        List<NameValueResponse> allergens = this.allergens;
        // allergens is added last with no trailing multiply, so its hash enters unscaled.
        if (allergens != null) {
            i = allergens.hashCode();
        }
        return howToUseHash + i;
    }

    public String toString() {
        // The labels specialities and nutritional stand for the specialties and nutritionalInfo
        // fields. Each list prints through its elements' toString, and a null list prints as null.
        return "CategoriesResponse(specialities=" + this.specialties + ", pathologies=" + this.pathologies + ", capsuleTypes=" + this.capsuleTypes + ", patientSections=" + this.patientSections + ", bibTypes=" + this.bibTypes + ", brands=" + this.brands + ", diets=" + this.diets + ", patients=" + this.patients + ", nutritional=" + this.nutritionalInfo + ", howToUse=" + this.howToUse + ", allergens=" + this.allergens + ")";
    }
}
