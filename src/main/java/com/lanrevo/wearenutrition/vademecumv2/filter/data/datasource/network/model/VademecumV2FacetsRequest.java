/*
 * Carries the six facet selections sent inside a filter request, each a list of integers that Gson
 * writes under its own key. Lists must be non-null at construction but are stored as given, not
 * copied, so a caller that keeps and edits a list changes what is sent and what equals and
 * hashCode see. Because the class implements Serializable, Java serialization also needs the
 * stored List implementations to be serializable.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class VademecumV2FacetsRequest implements Serializable {

    @SerializedName(value = "brands")
    private final List<Integer> brands;
    @SerializedName(value = "diets")
    private final List<Integer> diets;
    @SerializedName(value = "patients")
    private final List<Integer> patients;
    @SerializedName(value = "how_to_use")
    private final List<Integer> howToUse;
    @SerializedName(value = "nutritional_info")
    private final List<Integer> nutritionalInfo;
    @SerializedName(value = "allergens")
    private final List<Integer> allergens;

    /**
     * Each list must be non-null; an empty list is accepted and is still sent as an empty JSON
     * array.
     */
    public VademecumV2FacetsRequest(List<Integer> brands, List<Integer> diets, List<Integer> patients, List<Integer> howToUse, List<Integer> nutritionalInfo, List<Integer> allergens) {
        Intrinsics.checkNotNullParameter(brands, "brands");
        Intrinsics.checkNotNullParameter(diets, "diets");
        Intrinsics.checkNotNullParameter(patients, "patients");
        Intrinsics.checkNotNullParameter(howToUse, "howToUse");
        Intrinsics.checkNotNullParameter(nutritionalInfo, "nutritionalInfo");
        Intrinsics.checkNotNullParameter(allergens, "allergens");
        this.brands = brands;
        this.diets = diets;
        this.patients = patients;
        this.howToUse = howToUse;
        this.nutritionalInfo = nutritionalInfo;
        this.allergens = allergens;
    }

    public final List<Integer> getBrands() {
        return brands;
    }

    public final List<Integer> getDiets() {
        return diets;
    }

    public final List<Integer> getPatients() {
        return patients;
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

    /**
     * Two requests are equal when every list is equal by List.equals, meaning the same elements in
     * the same order; identity short-circuits to true, and null or another type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VademecumV2FacetsRequest) {
                VademecumV2FacetsRequest vademecumV2FacetsRequest = (VademecumV2FacetsRequest) obj;
                if (Intrinsics.areEqual(this.brands, vademecumV2FacetsRequest.brands) && Intrinsics.areEqual(this.diets, vademecumV2FacetsRequest.diets) && Intrinsics.areEqual(this.patients, vademecumV2FacetsRequest.patients) && Intrinsics.areEqual(this.howToUse, vademecumV2FacetsRequest.howToUse) && Intrinsics.areEqual(this.nutritionalInfo, vademecumV2FacetsRequest.nutritionalInfo) && Intrinsics.areEqual(this.allergens, vademecumV2FacetsRequest.allergens)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the six list hashes with factor 31 in field order, so the result agrees with equals.
     * With six empty lists (hash 1 each) the steps give 31, 992, 30783, 954304, 29583455 and then
     * 29583456. Overflow wraps silently.
     */
    public final int hashCode() {
        List<Integer> list = this.brands;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<Integer> list2 = this.diets;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Integer> list3 = this.patients;
        int hashCode3 = (hashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31;
        List<Integer> list4 = this.howToUse;
        int hashCode4 = (hashCode3 + (list4 != null ? list4.hashCode() : 0)) * 31;
        List<Integer> list5 = this.nutritionalInfo;
        int hashCode5 = (hashCode4 + (list5 != null ? list5.hashCode() : 0)) * 31;
        List<Integer> list6 = this.allergens;
        if (list6 != null) {
            i = list6.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Each list prints through its own toString, for example brands=[1, 2].
     */
    public final String toString() {
        return "VademecumV2FacetsRequest(brands=" + this.brands + ", diets=" + this.diets + ", patients=" + this.patients + ", howToUse=" + this.howToUse + ", nutritionalInfo=" + this.nutritionalInfo + ", allergens=" + this.allergens + ")";
    }
}
