/*
 * Holds the bibliography entries as a list of Filter objects, the same element type Pathologies
 * uses, and compares two holders by their lists.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Bibliographies {

    private final List<Filter> bibliographies;

    /**
     * Fails fast on a null list and keeps the caller's reference rather than a copy.
     */
    public Bibliographies(List<Filter> bibliographyList) {
        Intrinsics.checkNotNullParameter(bibliographyList, "bibliographyList");
        bibliographies = bibliographyList;
    }

    public final List<Filter> getBibliographies() {
        return bibliographies;
    }

    /**
     * True for the same instance, or for another Bibliographies whose list is equal element by
     * element in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Bibliographies) {
                Bibliographies other = (Bibliographies) o;
                if (Intrinsics.areEqual(bibliographies, other.bibliographies)) {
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
        List list = bibliographies;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "Bibliographies(bibliographyList=" + bibliographies + ")";
    }
}
