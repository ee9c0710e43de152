/*
 * Gson model of one product entry in the home payload. HomeMapper copies all seven fields into
 * VademecumV2HomeProductsItem in constructor order. equals and hashCode cover every field,
 * including the published flag.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.remote;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductResponse {

    /**
     * The id is a string. HomeResponse keeps featured product references as integers, so comparing
     * the two needs a conversion.
     */
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "img")
    private String img;
    @SerializedName(value = "subtitle")
    private String subtitle;
    @SerializedName(value = "description")
    private String description;
    /**
     * A list, so one product can carry several barcodes, or none if the array is empty or the key
     * is missing.
     */
    @SerializedName(value = "barcode")
    private List<String> barcode;
    /**
     * The JSON key is "is_published" while the field is published. Gson uses the annotation, so
     * the field name can differ. A missing key leaves false.
     */
    @SerializedName(value = "is_published")
    private boolean published;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<String> getBarcode() {
        return this.barcode;
    }

    /**
     * Kotlin-style boolean getter name. HomeMapper calls this when building the domain item.
     */
    public final boolean isPublished() {
        return this.published;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductResponse)) return false;
        ProductResponse that = (ProductResponse) other;
        // Strings and the barcode list are compared with null-tolerant areEqual. The boolean is
        // compared directly.
        return (Intrinsics.areEqual(this.id, that.id) &&
                Intrinsics.areEqual(this.title, that.title) &&
                Intrinsics.areEqual(this.img, that.img) &&
                Intrinsics.areEqual(this.subtitle, that.subtitle) &&
                Intrinsics.areEqual(this.description, that.description) &&
                Intrinsics.areEqual(this.barcode, that.barcode) &&
                this.published == that.published);
    }

    public int hashCode() {
        // The boolean is added last as 1 or 0. Two products differing only in published have hash
        // values exactly 1 apart, for example 62 and 63 when all other fields are null except one
        // equal title.
        return ((((((this.id != null ? this.id.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.img != null ? this.img.hashCode() : 0)) * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31 + (this.barcode != null ? this.barcode.hashCode() : 0)) * 31 + (this.published ? 1 : 0);
    }

    public String toString() {
        // Prints every field, including the full barcode list.
        return "VademecumV2HomeProductsResponse(id=" + this.id + ", title=" + this.title + ", img=" + this.img + ", subtitle=" + this.subtitle + ", description=" + this.description + ", barcode=" + this.barcode + ", isPublished=" + this.published + ")";
    }



}
