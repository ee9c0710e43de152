/*
 * Serializable value for a diet with id, name, short name, icon and banner strings. The
 * constructor checks each of the five arguments for null before assigning any field, and equals,
 * hashCode and toString each cover all five fields in declaration order.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Diet.
 *
 * @property name (Diet) name.
 * @property shortname (Diet) shortname.
 * @property icon Icon.
 * @property banner Banner.
 */
public final class VademecumV2DietUi implements Serializable {

    private final String id;
    private final String name;
    private final String shortname;
    private String icon;
    private String banner;

    /**
     * A null in any argument fails at its check, so a partly built instance is never seen. The
     * checks run in the order id, name, shortname, icon, banner, which decides which parameter
     * name the failure reports.
     */
    public VademecumV2DietUi(String id, String name, String shortname, String icon, String banner) {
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

        if (!(other instanceof VademecumV2DietUi)) {
            return false;
        }

        VademecumV2DietUi alias = (VademecumV2DietUi) other;

        // Equality requires all five fields to match. The && chain stops at the first differing
        // field, so id is tested first.
        return (Intrinsics.areEqual(id, alias.id))
                && (Intrinsics.areEqual(name, alias.name))
                && (Intrinsics.areEqual(shortname, alias.shortname))
                && (Intrinsics.areEqual(icon, alias.icon))
                && (Intrinsics.areEqual(banner, alias.banner));
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes as
        // ((((h(id)*31+h(name))*31+h(shortname))*31+h(icon))*31+h(banner)). The int arithmetic
        // wraps on overflow, and the result stays consistent with equals.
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
        return "VademecumV2DietUI(id=" + id + ", name=" + name + ", shortname=" + shortname
                + ", icon=" + icon + ", banner=" + banner + ")";
    }
}
