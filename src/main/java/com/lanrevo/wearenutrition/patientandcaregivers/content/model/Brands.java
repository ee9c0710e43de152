/*
 * Value wrapper around a list of VademecumBrand entries; two wrappers are equal when their lists
 * are, and then hash the same.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumBrand;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Brands {

    private final List<VademecumBrand> brands;

    /**
     * A null list is refused; the given list itself is kept, so it must not be changed while a
     * Brands built on it sits in a hash-based collection.
     */
    public Brands(List<VademecumBrand> brandsList) {
        Intrinsics.checkNotNullParameter(brandsList, "brandsList");
        brands = brandsList;
    }

    public final List<VademecumBrand> getBrands() {
        return brands;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Brands) {
                Brands other = (Brands) o;
                if (Intrinsics.areEqual(brands, other.brands)) {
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
        List list = brands;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "Brands(brandsList=" + brands + ")";
    }

}
