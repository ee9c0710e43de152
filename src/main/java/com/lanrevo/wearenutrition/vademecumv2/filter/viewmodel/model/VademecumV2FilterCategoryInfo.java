/*
 * Immutable pair of a string id and a string name with value equality over both fields. The
 * constructor rejects nulls, and equals, hashCode and toString all use the same two fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.model;

import kotlin.jvm.internal.Intrinsics;

public final class VademecumV2FilterCategoryInfo {
    private final String id;
    private final String name;

    /**
     * Kotlin's checkParameterIsNotNull throws on a null id or name, so both fields are always set.
     */
    public VademecumV2FilterCategoryInfo(String id, String name) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true when the objects are identical, or when both id and name match by
        // String.equals. A matching id with a different name gives false.
        if (this != other) {
            if (other instanceof VademecumV2FilterCategoryInfo) {
                VademecumV2FilterCategoryInfo vademecumV2FilterCategoryInfo = (VademecumV2FilterCategoryInfo) other;
                if (Intrinsics.areEqual(this.id, vademecumV2FilterCategoryInfo.id) && Intrinsics.areEqual(this.name, vademecumV2FilterCategoryInfo.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // Computes 31 times the id hash plus the name hash. For id "1" and name "a" that is 49 *
        // 31 + 97 = 1616. It stays consistent with equals because it uses the same two fields.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumV2FilterCategoryInfo(id=" + this.id + ", name=" + this.name + ")";
    }
}
