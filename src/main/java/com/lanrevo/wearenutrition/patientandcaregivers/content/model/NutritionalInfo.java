/*
 * Wraps a list of VademecumNutritionalInfo entries and gives it value semantics: equal lists make
 * equal wrappers with equal hash codes.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumNutritionalInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NutritionalInfo {
    private final List<VademecumNutritionalInfo> nutritionalInfo;

    /**
     * Checks for null before assigning, then keeps the caller's list itself, so later changes to
     * that list alter what this object reports and how it compares.
     */
    public NutritionalInfo(List<VademecumNutritionalInfo> nutritionalInfoList) {
        Intrinsics.checkNotNullParameter(nutritionalInfoList, "nutritionalInfoList");
        nutritionalInfo = nutritionalInfoList;
    }

    public final List<VademecumNutritionalInfo> getNutritionalInfo() {
        return nutritionalInfo;
    }

    /**
     * An empty list equals any other empty list, so two wrappers around empty lists compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NutritionalInfo) {
                NutritionalInfo other = (NutritionalInfo) o;
                if (Intrinsics.areEqual(nutritionalInfo, other.nutritionalInfo)) {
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
        List list = nutritionalInfo;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "NutritionalInfo(nutritionalInfoList=" + nutritionalInfo + ")";
    }

}
