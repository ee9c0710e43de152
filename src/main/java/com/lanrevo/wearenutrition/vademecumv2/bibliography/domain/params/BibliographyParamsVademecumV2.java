/*
 * Wraps the list of string ids that the list use case hands to the repository's lookup by ids.
 * Equality, hash code and text form depend only on that list, so two params built from equal id
 * lists are interchangeable.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.domain.params;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BibliographyParamsVademecumV2 {
    private final List<String> ids;

    public BibliographyParamsVademecumV2(List<String> ids) {
        this.ids = ids;
    }

    public final List<String> getIds() {
        return ids;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be this type with
        // an equal ids list, and Intrinsics.areEqual counts two null lists as equal.
        if (this != o) {
            if (o instanceof BibliographyParamsVademecumV2) {
                BibliographyParamsVademecumV2 other = (BibliographyParamsVademecumV2) o;
                if (Intrinsics.areEqual(ids, other.ids)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which keeps hashCode consistent with equals for null ids.
        return ids != null ? ids.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BibliographyParamsVademecumV2(ids=" + ids + ")";
    }
}
