package com.lanrevo.wearenutrition.vademecumv2.home.remote;

import c.f.b.k;
import com.google.d.a.c_2;

import java.util.List;

/**
 * Published is a primitive, so it cannot be null and is false until assigned.
 */
public final class ProductResponse {

    @c_2(a = "id")
    private String id;
    @c_2(a = "title")
    private String title;
    @c_2(a = "img")
    private String img;
    @c_2(a = "subtitle")
    private String subtitle;
    @c_2(a = "description")
    private String description;
    @c_2(a = "barcode")
    private List<String> barcode;
    @c_2(a = "is_published")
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

    public final boolean isPublished() {
        return this.published;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductResponse)) return false;
        ProductResponse that = (ProductResponse) other;
        // Barcodes compare as lists, so the same codes in another order make two products unequal.
        return (k.a(this.id, that.id) &&
                k.a(this.title, that.title) &&
                k.a(this.img, that.img) &&
                k.a(this.subtitle, that.subtitle) &&
                k.a(this.description, that.description) &&
                k.a(this.barcode, that.barcode) &&
                this.published == that.published);
    }

    public int hashCode() {
        // Every field is folded in with multiplier 31, a null field adds 0, and published adds 1
        // or 0. With all fields null the hash is 1 when published and 0 when not.
        return ((((((this.id != null ? this.id.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.img != null ? this.img.hashCode() : 0)) * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31 + (this.barcode != null ? this.barcode.hashCode() : 0)) * 31 + (this.published ? 1 : 0);
    }

    public String toString() {
        return "VademecumV2HomeProductsResponse(id=" + this.id + ", title=" + this.title + ", img=" + this.img + ", subtitle=" + this.subtitle + ", description=" + this.description + ", barcode=" + this.barcode + ", isPublished=" + this.published + ")";
    }



}
