/*
 * Serializable value pairing a how-to-use entry's id with its name. Both must be non-null at
 * construction, and equals, hashCode and toString use exactly these two fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * How-to-use.
 *
 * @property id ID.
 * @property name Name.
 */
public final class VademecumV2HowToUseUi implements Serializable {

    private final String id;
    private final String name;

    public VademecumV2HowToUseUi(String id, String name) {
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

        if (!(other instanceof VademecumV2HowToUseUi)) {
            return false;
        }

        VademecumV2HowToUseUi howToUse = (VademecumV2HowToUseUi) other;

        // Intrinsics.areEqual compares with String.equals, so content rather than identity
        // decides. The instanceof check above makes any non-instance, including null, unequal.
        return (Intrinsics.areEqual(id, howToUse.id))
                && (Intrinsics.areEqual(name, howToUse.name));
    }

    @Override
    public int hashCode() {
        // With id "1" (49) and name "x" (120), the hash is 31*49+120 = 1639.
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
        return "VademecumV2HowToUseUI(id=" + id + ", name=" + name + ")";
    }
}
