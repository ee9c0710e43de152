/*
 * Request body for the vademecum search: a keyword, a type string and the facet selections,
 * written by Gson under keyword, type and facets. Keyword and type can be changed after
 * construction through setters, while facets is fixed, and all three reject null.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VademecumV2FilterRequest implements Serializable {

    @SerializedName(value = "keyword")
    private String keyword;
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "facets")
    private final VademecumV2FacetsRequest facets;

    public VademecumV2FilterRequest(String keyword, String type, VademecumV2FacetsRequest facets) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(facets, "facets");
        this.keyword = keyword;
        this.type = type;
        this.facets = facets;
    }

    public final String getKeyword() {
        return keyword;
    }

    /**
     * Changing keyword or type also changes equals and hashCode, so a request must not be mutated
     * while it sits in a hash-based collection.
     */
    public final void setKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final VademecumV2FacetsRequest getFacets() {
        return facets;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VademecumV2FilterRequest) {
                VademecumV2FilterRequest vademecumV2FilterRequest = (VademecumV2FilterRequest) obj;
                // Equality is field by field; facets is compared with
                // VademecumV2FacetsRequest.equals, so two requests built from equal lists match.
                if (Intrinsics.areEqual(this.keyword, vademecumV2FilterRequest.keyword) && Intrinsics.areEqual(this.type, vademecumV2FilterRequest.type) && Intrinsics.areEqual(this.facets, vademecumV2FilterRequest.facets)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the keyword, type and facets hashes with factor 31 in the same order that equals
     * checks them; the null guards yield 0 for an absent field.
     */
    public final int hashCode() {
        String str = this.keyword;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        VademecumV2FacetsRequest vademecumV2FacetsRequest = this.facets;
        if (vademecumV2FacetsRequest != null) {
            i = vademecumV2FacetsRequest.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "VademecumV2FilterRequest(keyword=" + this.keyword + ", type=" + this.type + ", facets=" + this.facets + ")";
    }
}
