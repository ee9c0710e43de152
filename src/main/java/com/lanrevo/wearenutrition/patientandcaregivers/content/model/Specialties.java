/*
 * Wraps a list of CategorySchema values; equality and hashing defer to the list, and thus to each
 * element's id and name.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Specialties {

    private final List<CategorySchema> specialties;

    /**
     * A null list is rejected; the caller's list is kept by reference.
     */
    public Specialties(List<CategorySchema> specialtyList) {
        Intrinsics.checkNotNullParameter(specialtyList, "specialtyList");
        specialties = specialtyList;
    }

    public final List<CategorySchema> getSpecialties() {
        return specialties;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Specialties) {
                Specialties other = (Specialties) o;
                if (Intrinsics.areEqual(specialties, other.specialties)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Same contract as equals: equal lists give equal hashes, since List.hashCode folds element
     * hashes in order.
     */
    public int hashCode() {
        List list = specialties;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "Specialties(specialtyList=" + specialties + ")";
    }

}
