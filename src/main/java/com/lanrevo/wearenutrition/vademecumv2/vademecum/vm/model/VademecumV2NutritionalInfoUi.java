/*
 * Serializable value pairing a nutritional-info entry's id and name. Both are checked for null on
 * construction and both define equality, hash and text form, so an instance can serve as a set
 * element or map key.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Nutritional info.
 *
 * @property id ID.
 * @property name Name.
 */
public final class VademecumV2NutritionalInfoUi implements Serializable {

    private final String id;
    private final String name;

    public VademecumV2NutritionalInfoUi(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VademecumV2NutritionalInfoUi)) {
            return false;
        }

        // The cast is reached only after instanceof has succeeded. Identical references already
        // returned true without comparing fields.
        VademecumV2NutritionalInfoUi nutritionalInfo = (VademecumV2NutritionalInfoUi) other;

        return (Intrinsics.areEqual(id, nutritionalInfo.id))
                && (Intrinsics.areEqual(name, nutritionalInfo.name));
    }

    @Override
    public int hashCode() {
        // Two entries with equal id and name give the same hash, because both fields are folded in
        // the same order with multiplier 31.
        int result = id != null
                ? id.hashCode()
                : 0;

        result = 31 * result + (name != null
                ? name.hashCode()
                : 0);

        return result;
    }

    @Override
    public String toString() {
        return "VademecumV2NutritionalInfoUI(id=" + id + ", name=" + name + ")";
    }
}
