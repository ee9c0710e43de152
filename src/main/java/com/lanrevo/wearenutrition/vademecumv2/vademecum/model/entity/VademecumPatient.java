/*
 * Immutable patient entry of five nullable strings: id, name, shortname, icon and banner.
 * Equality, hashing and the text form cover all five. Equality checks instanceof VademecumPatient,
 * so a patient and a diet holding the same strings stay unequal and can share one set without
 * collapsing.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shares its field layout with VademecumDiet. Only the distinct element types keep a
 * patients list from being passed where a diets list is expected.
 */
public final class VademecumPatient {
    private final String id;
    private final String name;
    private final String shortname;
    private final String icon;
    private final String banner;

    /**
     * Nothing is validated, so nulls are stored as given.
     */
    public VademecumPatient(String id, String name, String shortname, String icon, String banner) {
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
            if (o instanceof VademecumPatient) {
                VademecumPatient other = (VademecumPatient) o;
                // Fields are matched null-safely one by one. A difference in banner alone, the
                // last field checked, still makes two items unequal.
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
        // With only banner set to "a", the hash is just 97, because the last field is added
        // without a final multiply by 31.
        int result = (id != null ? id.hashCode() : 0) * 31;
        // With only id "a" and name "b" set, the result is (97 * 31 + 98) * 31^3 = 92501055.
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (shortname != null ? shortname.hashCode() : 0)) * 31;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        return result + (banner != null ? banner.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The prefix names the class, so a printed patient and a printed diet with the same
        // strings can still be told apart.
        return "VademecumPatient(id=" + id + ", name=" + name + ", shortname=" + shortname + ", icon=" + icon
                + ", banner=" + banner + ")";
    }
}
