/*
 * Immutable, serializable value holding an allergen's id and name. The constructor refuses null
 * for either field, and equals, hashCode and toString are all derived from both fields, so two
 * instances with the same id and name compare equal.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Allergen.
 *
 * @property id ID.
 * @property name Name.
 */
public final class VademecumV2AllergenUi implements Serializable {

    private final String id;
    private final String name;

    public VademecumV2AllergenUi(String id, String name) {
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

        if (!(other instanceof VademecumV2AllergenUi)) {
            return false;
        }

        VademecumV2AllergenUi allergen = (VademecumV2AllergenUi) other;

        return (Intrinsics.areEqual(id, allergen.id))
                && (Intrinsics.areEqual(name, allergen.name));
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in field order. For id "a" (97) and name
        // "b" (98) the result is 31*97+98 = 3105.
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
        return "VademecumV2AllergensUI(id=" + id + ", name=" + name + ")";
    }
}
