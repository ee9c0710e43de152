/*
 * Immutable triple of category id, display name and gtm name, all required non-null, with equality
 * over all three fields and a hash combining them in declaration order.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryGtmSchema {

    private final String categoryId;

    private final String categoryName;

    private final String gtmName;

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getGtmName() {
        return gtmName;
    }

    /**
     * The parameter names id and name are the labels toString prints, not the field names.
     */
    public CategoryGtmSchema(String id, String name, String gtmName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gtmName, "gtmName");
        categoryId = id;
        categoryName = name;
        this.gtmName = gtmName;
    }

    /**
     * All three fields must match; the order of the checks does not change the result.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryGtmSchema) {
                CategoryGtmSchema other = (CategoryGtmSchema) o;
                if (Intrinsics.areEqual(categoryId, other.categoryId)
                    && Intrinsics.areEqual(categoryName, other.categoryName)
                    && Intrinsics.areEqual(gtmName, other.gtmName)) {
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
        // Combines as (id*31 + name)*31 + gtmName with int wraparound; for id "a", name "b",
        // gtmName "c" that is 97*961 + 98*31 + 99 = 96354. The null branches never fire, since the
        // constructor rejects nulls.
        int result = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        result = (result + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
        return result + (gtmName != null ? gtmName.hashCode() : 0);
    }

    public String toString() {
        return "CategoryGtmSchema(id="
            + this.categoryId
            + ", name="
            + this.categoryName
            + ", gtmName="
            + this.gtmName
            + ")";
    }

}
