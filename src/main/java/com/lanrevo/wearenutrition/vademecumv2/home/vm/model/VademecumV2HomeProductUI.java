/*
 * Carries one product as the home screen shows it: id, title, image, subtitle, description, a list
 * of barcodes and a published flag, all set once in the constructor. Equality and hashing take
 * every field into account, so two instances built from the same data compare equal and hash
 * alike.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.vm.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class VademecumV2HomeProductUI implements Serializable {
    private final String id;
    private final String title;
    private final String img;
    private final String subtitle;
    private final String description;
    /**
     * A product may carry several barcodes. The list is stored as passed in, so later changes the
     * caller makes to it show through getBarcode and change the equals and hashCode results.
     */
    private final List<String> barcode;
    private final boolean published;

    public VademecumV2HomeProductUI(String id, String title, String img, String subtitle, String description,
            List<String> barcode, boolean published) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.subtitle = subtitle;
        this.description = description;
        this.barcode = barcode;
        this.published = published;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImg() {
        return img;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getDescription() {
        return description;
    }

    public final List<String> getBarcode() {
        return barcode;
    }

    public final boolean isPublished() {
        return published;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VademecumV2HomeProductUI)) {
            return false;
        }
        VademecumV2HomeProductUI other = (VademecumV2HomeProductUI) o;
        // Lists compare element by element in order, so the same barcodes in a different order
        // make two products unequal.
        return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(img, other.img)
                && Objects.equals(subtitle, other.subtitle) && Objects.equals(description, other.description)
                && Objects.equals(barcode, other.barcode) && published == other.published;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (img != null ? img.hashCode() : 0);
        result = result * 31 + (subtitle != null ? subtitle.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (barcode != null ? barcode.hashCode() : 0);
        // The flag adds 1 when published and 0 otherwise, so two products that differ only in
        // published have hashes exactly 1 apart.
        return result * 31 + (published ? 1 : 0);
    }

    @Override
    public String toString() {
        return "VademecumV2HomeProductsUI(id=" + id + ", title=" + title + ", img=" + img + ", subtitle=" + subtitle
                + ", description=" + description + ", barcode=" + barcode + ", isPublished=" + published + ")";
    }
}
