/*
 * Wraps a list of VademecumAllergen entries so it can be passed around as one value, with
 * equality, hashing and text all derived from that list.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumAllergen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Allergens {

    private final List<VademecumAllergen> allergens;

    /**
     * Rejects a null list at once; the list is stored as given, not copied, so later changes by
     * the caller show through the getter and alter equals and hashCode.
     */
    public Allergens(List<VademecumAllergen> allergensList) {
        Intrinsics.checkNotNullParameter(allergensList, "allergensList");
        allergens = allergensList;
    }

    public final List<VademecumAllergen> getAllergens() {
        return allergens;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Allergens) {
                Allergens other = (Allergens) o;
                if (Intrinsics.areEqual(allergens, other.allergens)) {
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
        List list = allergens;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "Allergens(allergensList=" + allergens + ")";
    }
}
