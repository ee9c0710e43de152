/*
 * Gson-filled model of the search response: the matching results plus six facet lists, each read
 * from its JSON key. It has no constructor or setters, so its fields are filled by
 * deserialization. A key missing from the JSON leaves that field null, and the getter returns it
 * as is. The mapper copies all seven getters into the domain item.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VademecumV2FilterResponse {

    /**
     * results is the only field here that has no counterpart in VademecumV2FacetsRequest.
     */
    @SerializedName(value = "results")
    private List<Integer> results;
    @SerializedName(value = "brands")
    private List<Integer> brands;
    @SerializedName(value = "diets")
    private List<Integer> diets;
    @SerializedName(value = "patients")
    private List<Integer> patients;
    @SerializedName(value = "how_to_use")
    private List<Integer> howToUse;
    @SerializedName(value = "nutritional_info")
    private List<Integer> nutritionalInfo;
    @SerializedName(value = "allergens")
    private List<Integer> allergens;

    public final List<Integer> getResults() {
        return results;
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

    @Override
    public boolean equals(Object obj) {
        // equals compares all seven lists in declared order with null-safe equality, so two
        // responses missing the same field compare equal on that field.
        if (this != obj) {
            if (obj instanceof VademecumV2FilterResponse) {
                VademecumV2FilterResponse vademecumV2FilterResponse = (VademecumV2FilterResponse) obj;
                if (Intrinsics.areEqual(this.results, vademecumV2FilterResponse.results) && Intrinsics.areEqual(this.brands, vademecumV2FilterResponse.brands) && Intrinsics.areEqual(this.diets, vademecumV2FilterResponse.diets) && Intrinsics.areEqual(this.patients, vademecumV2FilterResponse.patients) && Intrinsics.areEqual(this.howToUse, vademecumV2FilterResponse.howToUse) && Intrinsics.areEqual(this.nutritionalInfo, vademecumV2FilterResponse.nutritionalInfo) && Intrinsics.areEqual(this.allergens, vademecumV2FilterResponse.allergens)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The hash mirrors equals: each list hash, or 0 when null, is added and multiplied by 31 in
     * field order. For example, with all fields null every step stays 0 and the result is 0. With
     * only allergens set to [5], the result is 36, because that list hash (31 + 5) is added last
     * without a multiplier.
     */
    public final int hashCode() {
        List<Integer> list = this.results;
        int i = 0;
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

    public final String toString() {
        return "VademecumV2FilterResponse(results=" + this.results + ", brands=" + this.brands + ", diets=" + this.diets + ", patients=" + this.patients + ", howToUse=" + this.howToUse + ", nutritionalInfo=" + this.nutritionalInfo + ", allergens=" + this.allergens + ")";
    }
}
