/*
 * Immutable brand entry of three nullable strings, id, name and logo, with value equality over all
 * three. Two brands that differ only in logo are unequal.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * equals, hashCode and toString all cover id, name and logo. Keep the three in step when fields
 * change.
 */
public final class VademecumBrand {
    private final String id;
    private final String name;
    private final String logo;

    public VademecumBrand(String id, String name, String logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getLogo() {
        return logo;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VademecumBrand) {
                VademecumBrand other = (VademecumBrand) o;
                // Fields are compared null-safely one by one, and the && chain stops at the first
                // mismatch.
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name)
                        && Intrinsics.areEqual(logo, other.logo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with a factor of 31, and a null counts as 0. With only id "a"
        // set, the hash is 97 * 31 * 31 = 93217.
        int result = (id != null ? id.hashCode() : 0) * 31;
        // With id "a", name "b" and no logo the result is (97 * 31 + 98) * 31 + 0 = 96255.
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return result + (logo != null ? logo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null field prints as the word null, e.g. VademecumBrand(id=a, name=null, logo=null).
        return "VademecumBrand(id=" + id + ", name=" + name + ", logo=" + logo + ")";
    }
}
