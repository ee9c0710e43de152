/*
 * Immutable allergen entry of two nullable strings, id and name. Its equality, hash and text form
 * all come from those two fields, so instances built from the same strings collapse to one entry
 * in a HashSet or HashMap.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode both use id and name. A new field must be added to both so that they keep
 * agreeing.
 */
public final class VademecumAllergen {
    private final String id;
    private final String name;

    public VademecumAllergen(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another VademecumAllergen with
        // matching fields is.
        if (this != o) {
            if (o instanceof VademecumAllergen) {
                VademecumAllergen other = (VademecumAllergen) o;
                // areEqual is null-safe: two null ids match, while a null id against "a" does not.
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, id "a" (hash 97) with a null name gives 97 * 31 =
        // 3007.
        int result = (id != null ? id.hashCode() : 0) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumAllergen(id=" + id + ", name=" + name + ")";
    }
}
