/*
 * Serializable value describing a brand by id, name and logo string. The constructor rejects null
 * for all three, and equality, hashing and text form use all three fields, so two brands with the
 * same id and name but different logo strings are unequal.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Brand.
 *
 * @property id ID.
 * @property name Brand name.
 * @property logo Logo.
 */
public final class VademecumV2BrandUi implements Serializable {

    private final String id;
    private final String name;
    private String logo;

    public VademecumV2BrandUi(String id, String name, String logo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VademecumV2BrandUi)) {
            return false;
        }

        VademecumV2BrandUi alias = (VademecumV2BrandUi) other;

        return (Intrinsics.areEqual(id, alias.id))
                && (Intrinsics.areEqual(name, alias.name))
                && (Intrinsics.areEqual(logo, alias.logo));
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals (id, then name, then logo) with multiplier 31, so
        // equal brands produce equal hashes. Swapping the name and logo values changes the result.
        int result = id != null
                ? id.hashCode()
                : 0;

        result = 31 * result + (name != null
                ? name.hashCode()
                : 0);

        result = 31 * result + (logo != null
                ? logo.hashCode()
                : 0);

        return result;
    }

    @Override
    public String toString() {
        return "VademecumV2BrandUI(id=" + id + ", name=" + name + ", logo=" + logo + ")";
    }
}
