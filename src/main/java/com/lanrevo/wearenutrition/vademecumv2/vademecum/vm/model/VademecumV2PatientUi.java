/*
 * Serializable value describing a patient type with id, name, short name, icon and banner strings.
 * All five fields are final, null-checked in the constructor, and used together by equals,
 * hashCode and toString.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Patient.
 *
 * @property name (Patient) name.
 * @property shortname (Patient) shortname.
 * @property icon Icon.
 * @property banner Banner.
 */
public final class VademecumV2PatientUi implements Serializable {

    private final String id;
    private final String name;
    private final String shortname;
    private final String icon;
    private final String banner;

    /**
     * Checks run in parameter order before any field is set, so a null argument stops construction
     * and the first null parameter is the one reported. For example, passing null for both icon
     * and banner reports icon.
     */
    public VademecumV2PatientUi(String id, String name, String shortname, String icon,
            String banner) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(shortname, "shortname");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(banner, "banner");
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VademecumV2PatientUi)) {
            return false;
        }

        VademecumV2PatientUi alias = (VademecumV2PatientUi) other;

        // Both objects must agree on all five fields. The comparison stops at the first mismatch,
        // starting with id.
        return (Intrinsics.areEqual(id, alias.id))
                && (Intrinsics.areEqual(name, alias.name))
                && (Intrinsics.areEqual(shortname, alias.shortname))
                && (Intrinsics.areEqual(icon, alias.icon))
                && (Intrinsics.areEqual(banner, alias.banner));
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in declaration order. The int arithmetic
        // wraps on overflow, which does not matter here because only consistency with equals is
        // needed.
        int result = id != null
                ? id.hashCode()
                : 0;

        result = 31 * result + (name != null
                ? name.hashCode()
                : 0);

        result = 31 * result + (shortname != null
                ? shortname.hashCode()
                : 0);

        result = 31 * result + (icon != null
                ? icon.hashCode()
                : 0);

        result = 31 * result + (banner != null
                ? banner.hashCode()
                : 0);

        return result;
    }

    @Override
    public String toString() {
        // The text form lists all five field values in declaration order.
        return "VademecumV2PatientUI(id=" + id + ", name=" + name + ", shortname=" + shortname
                + ", icon=" + icon + ", banner=" + banner + ")";
    }
}
