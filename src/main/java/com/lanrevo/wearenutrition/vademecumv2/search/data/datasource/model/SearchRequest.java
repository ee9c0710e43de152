/*
 * Immutable request body for text search, serialized by Gson as "keyword" and "type", with
 * value-based equals, hashCode and toString.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRequest {

    @com.google.gson.annotations.SerializedName(value = "keyword")
    private final String text;

    @com.google.gson.annotations.SerializedName(value = "type")
    private final String type;

    public SearchRequest(String text, String type) {
        this.text = text;
        this.type = type;
    }

    public SearchRequest() {
        // Mask 3 is binary 11, so both bits are set and both fields become empty strings rather
        // than null.
        this(null, null, 3, null);
    }

    /**
     * Bit 1 of i replaces text with "" and bit 2 replaces type with ""; with i = 2, text is kept
     * and type becomes "". Cleared bits pass the argument through unchanged, null included.
     */
    public SearchRequest(String text, String type, int i, DefaultConstructorMarker gVar) {
        this((i & 1) != 0 ? "" : text, (i & 2) != 0 ? "" : type);
    }

    /**
     * Two requests are equal when both strings match, with null equal only to null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchRequest) {
                SearchRequest searchRequest = (SearchRequest) obj;
                if (Intrinsics.areEqual((Object) this.text, (Object) searchRequest.text) && Intrinsics.areEqual((Object) this.type, (Object) searchRequest.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0: text "a" (hash 97) with a null type gives 97 * 31 + 0 = 3007.
        String str = this.text;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SearchRequest(text=" + this.text + ", type=" + this.type + ")";
    }
}
