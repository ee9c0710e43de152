/*
 * Immutable id and name pair, both required non-null, compared and hashed over both fields; it is
 * the element type Specialties holds.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySchema {

    private final String categoryId;

    private final String categoryName;

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    /**
     * Both arguments are checked before either field is set, so a failed check leaves no
     * half-built object.
     */
    public CategorySchema(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        categoryId = id;
        categoryName = name;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategorySchema) {
                CategorySchema other = (CategorySchema) o;
                if (Intrinsics.areEqual(categoryId, other.categoryId) && Intrinsics.areEqual(categoryName, other.categoryName)) {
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
        // Computes id*31 + name; for id "a" and name "b" that is 97*31 + 98 = 3105, wrapping on
        // int overflow for long strings.
        int result = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        return result + (categoryName != null ? categoryName.hashCode() : 0);
    }

    public String toString() {
        return "CategorySchema(id=" + this.categoryId + ", name=" + this.categoryName + ")";
    }

}
