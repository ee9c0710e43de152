/*
 * Gson target for one product hit in a search reply: its id plus the highlighted title and text
 * strings. A missing "id" key leaves the int at 0 while missing strings stay null. Equality
 * compares all three fields, the strings null-safely.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResponseProduct {

    @com.google.gson.annotations.SerializedName(value = "id")
    private int id;

    @com.google.gson.annotations.SerializedName(value = "highlighted_title")
    private String highlightedTitle;

    @com.google.gson.annotations.SerializedName(value = "highlighted_text")
    private String highlightedText;

    public final int getId() {
        return this.id;
    }

    public final String getHighlightedTitle() {
        return this.highlightedTitle;
    }

    public final String getHighlightedText() {
        return this.highlightedText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResponseProduct) {
                SearchResponseProduct searchResponseProduct = (SearchResponseProduct) obj;
                if (this.id == searchResponseProduct.id && Intrinsics.areEqual((Object) this.highlightedTitle, (Object) searchResponseProduct.highlightedTitle) && Intrinsics.areEqual((Object) this.highlightedText, (Object) searchResponseProduct.highlightedText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Integer.valueOf(id).hashCode() equals id itself; for id 5 with both strings null the result
     * is (5 * 31 + 0) * 31 + 0 = 4805.
     */
    @Override
    public int hashCode() {
        int hashCode = Integer.valueOf(this.id).hashCode();
        int i = hashCode * 31;
        String str = this.highlightedTitle;
        int i2 = 0;
        int hashCode2 = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.highlightedText;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode2 + i2;
    }

    /**
     * toString prints the highlighted fields under the shorter labels title and text.
     */
    @Override
    public String toString() {
        return "VademecumV2SearchResponseProduct(id=" + this.id + ", title=" + this.highlightedTitle + ", text=" + this.highlightedText + ")";
    }
}
