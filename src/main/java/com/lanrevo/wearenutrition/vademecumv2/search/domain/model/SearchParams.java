/*
 * Input for a search: required search text plus an optional type string, compared by value. Equal
 * queries therefore have equal hashes and can stand in for one another in sets or maps.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchParams {
    private final String searchText;
    private final String type;

    public final String getSearchText() {
        return this.searchText;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * searchText must be non-null or construction throws; type may be null, and a null type still
     * takes part in equality.
     */
    public SearchParams(String searchText, String type) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        if (this != other) {
            if (other instanceof SearchParams) {
                SearchParams params = (SearchParams) other;
                // Both fields must match; a null type equals only another null type.
                if (Intrinsics.areEqual(this.searchText, params.searchText) && Intrinsics.areEqual(this.type, params.type)) {
                    isEqual = true;
                } else {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        } else {
            isEqual = true;
        }
        return isEqual;
    }

    /**
     * Example: searchText "a" (hash 97) with a null type gives 97*31 + 0 = 3007.
     */
    @Override
    public int hashCode() {
        int result = (this.searchText != null) ? this.searchText.hashCode() : 0;
        int result1 = result * 31;
        result = (this.type != null) ? this.type.hashCode() : 0;
        return result1 + result;
    }

    @Override
    public String toString() {
        return "VademecumV2SearchParams(searchText=" + this.searchText + ", type=" + this.type + ')';
    }
}
