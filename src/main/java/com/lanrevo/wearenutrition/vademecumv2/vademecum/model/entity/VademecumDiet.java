/*
 * Immutable diet entry of five nullable strings: id, name, shortname, icon and banner. No field is
 * checked on construction, so any may be null. Equality, hashing and the text form all treat null
 * as an ordinary value.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same five fields and the same equality rules as VademecumPatient. Both classes are final
 * and equals checks the exact type, so a diet never equals a patient item.
 */
public final class VademecumDiet {
    private final String id;
    private final String name;
    private final String shortname;
    private final String icon;
    private final String banner;

    /**
     * The argument order is id, name, shortname, icon, banner. All five are Strings, so swapped
     * arguments still compile.
     */
    public VademecumDiet(String id, String name, String shortname, String icon, String banner) {
        this.id = id;
        this.name = name;
        this.shortname = shortname;
        this.icon = icon;
        this.banner = banner;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getShortname() {
        return shortname;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getBanner() {
        return banner;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VademecumDiet) {
                VademecumDiet other = (VademecumDiet) o;
                // All five fields must match through null-safe areEqual, and the chain stops at
                // the first difference.
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name)
                        && Intrinsics.areEqual(shortname, other.shortname) && Intrinsics.areEqual(icon, other.icon)
                        && Intrinsics.areEqual(banner, other.banner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31. With only id "a" set, the hash is 97 *
        // 31^4 = 89581537. Larger values wrap around in int, which is harmless for hashing.
        int result = (id != null ? id.hashCode() : 0) * 31;
        // Earlier fields pick up one more factor of 31, so field order is part of the hash: name
        // "a" alone gives 97 * 31^3 = 2889727, while shortname "a" alone gives 97 * 31^2 = 93217.
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (shortname != null ? shortname.hashCode() : 0)) * 31;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        return result + (banner != null ? banner.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as null, and all five fields appear in declaration order.
        return "VademecumDiet(id=" + id + ", name=" + name + ", shortname=" + shortname + ", icon=" + icon
                + ", banner=" + banner + ")";
    }
}
