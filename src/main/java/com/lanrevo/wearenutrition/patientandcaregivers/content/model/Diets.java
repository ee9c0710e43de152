/*
 * Carries a list of VademecumDiet entries as one value whose equality and hash follow the list.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumDiet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Diets {

    private final List<VademecumDiet> diets;

    /**
     * Throws straight away on a null list; otherwise stores that very list, with no defensive
     * copy.
     */
    public Diets(List<VademecumDiet> dietsList) {
        Intrinsics.checkNotNullParameter(dietsList, "dietsList");
        diets = dietsList;
    }


    public final List<VademecumDiet> getDiets() {
        return diets;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Diets) {
                Diets other = (Diets) o;
                if (Intrinsics.areEqual(diets, other.diets)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Because the field is non-null after construction, this always returns the list's own hash
     * code, which depends on element order.
     */
    @Override
    public int hashCode() {
        List list = diets;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "Diets(dietsList=" + diets + ")";
    }
}
