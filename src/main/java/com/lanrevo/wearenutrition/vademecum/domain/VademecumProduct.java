/*
 * A value class for a single vademecum product with an id, a title, category text and a document.
 * Equality, hashing and the string form all cover all four fields.
 */
package com.lanrevo.wearenutrition.vademecum.domain;

import java.util.Objects;

public final class VademecumProduct {
    private final String id;
    private final String title;
    /**
     * The category is held as plain text, not as a reference to a VademecumCategory.
     */
    private final String category;
    private final String document;

    public VademecumProduct(String id, String title, String category, String document) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.document = document;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getCategory() {
        return category;
    }

    // May be null.
    public final String getDocument() {
        return document;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VademecumProduct) {
                VademecumProduct other = (VademecumProduct) o;
                // Objects.equals makes a null field equal only to another null, so two products
                // that both lack a document can still be equal.
                if (Objects.equals(id, other.id) && Objects.equals(title, other.title)
                        && Objects.equals(category, other.category) && Objects.equals(document, other.document)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31, where null counts as 0. Field hashes 1, 2, 3
        // and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (category != null ? category.hashCode() : 0)) * 31;
        return result + (document != null ? document.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields appear here as the text null.
        return "VademecumProduct(id=" + id + ", title=" + title + ", category=" + category + ", document=" + document + ")";
    }
}
