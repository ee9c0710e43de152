/*
 * Immutable nutritional-info entry of a nullable id and name. Equality, hashing and the text form
 * all follow these two strings, so equal instances are interchangeable in collections.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode both cover id and name. Any added field has to go into both, or equal items
 * could hash differently.
 */
public final class VademecumNutritionalInfo {
    private final String id;
    private final String name;

    public VademecumNutritionalInfo(String id, String name) {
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
        // Identity is checked first, then the exact type, then both fields through null-safe
        // areEqual.
        if (this != o) {
            if (o instanceof VademecumNutritionalInfo) {
                VademecumNutritionalInfo other = (VademecumNutritionalInfo) o;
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
        // Same 31-based fold as the other items. With id "a" and name "a", the hash is 97 * 31 +
        // 97 = 3104.
        int result = (id != null ? id.hashCode() : 0) * 31;
        // Swapping the fields changes the hash: id "a" with name "b" gives 3105, while id "b" with
        // name "a" gives 98 * 31 + 97 = 3135.
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumNutritionalInfo(id=" + id + ", name=" + name + ")";
    }
}
