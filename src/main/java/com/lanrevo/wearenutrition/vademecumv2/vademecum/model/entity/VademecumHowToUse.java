/*
 * Immutable how-to-use entry holding a nullable id and name. Equality, hash and text form are all
 * based on both fields, so an instance can key a HashMap or sit in a HashSet.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type keyed on id and name together. Two items with the same id but different names are not
 * equal.
 */
public final class VademecumHowToUse {
    private final String id;
    private final String name;

    /**
     * Nothing is validated, so either string may be null.
     */
    public VademecumHowToUse(String id, String name) {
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
        if (this != o) {
            if (o instanceof VademecumHowToUse) {
                VademecumHowToUse other = (VademecumHowToUse) o;
                // Both fields are compared null-safely: id "1" with a null name equals only
                // another item with id "1" and a null name.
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
        // A null field counts as 0. With id null and name "a", the hash is simply 97, because name
        // is added last without a multiply.
        int result = (id != null ? id.hashCode() : 0) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumHowToUse(id=" + id + ", name=" + name + ")";
    }
}
