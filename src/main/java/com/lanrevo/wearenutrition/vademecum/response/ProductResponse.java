/*
 * Holds one product as read from JSON by Gson, binding id, title, category and a nested
 * DocumentResponse to the same-named JSON keys. equals, hashCode and toString cover all four
 * fields and handle null values for keys absent from the JSON. Equality of the document field
 * depends on DocumentResponse's own equals.
 */
package com.lanrevo.wearenutrition.vademecum.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.DocumentResponse;

public final class ProductResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("category")
    private String category;
    /**
     * Here document is an object, while ProductRealm keeps document as a string.
     */
    @SerializedName("document")
    private DocumentResponse document;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCategory() {
        return this.category;
    }

    public final DocumentResponse getDocument() {
        return this.document;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductResponse) {
                ProductResponse other = (ProductResponse) o;
                // Two nulls compare equal; document equality defers to DocumentResponse.equals.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.document, other.document)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // Same fold as CategoryResponse, and a null field adds 0; example: with only id "a" (hash
        // 97), the steps give 97*31 = 3007, then 93217, then 2889727, and nothing is added at the
        // end.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.category;
        result = (partial + (value != null ? value.hashCode() : 0)) * 31;
        DocumentResponse documentValue = this.document;
        return result + (documentValue != null ? documentValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints under the label VademecumProductResponse; document appears through its own
        // toString.
        return "VademecumProductResponse(id=" + this.id + ", title=" + this.title + ", category=" + this.category + ", document=" + this.document + ")";
    }
}
