/*
 * Holds one brand record as a Realm-persisted object with five string fields, each read only
 * through its getter once built. The no-argument constructor passes mask 31 to the mask
 * constructor, which swaps every argument for an empty string and then hands the values to the
 * checking constructor, so the no-argument constructor leaves no field null.
 */
package com.lanrevo.wearenutrition.common.model.brand;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class Brand extends RealmObject {
    private String id;
    private String name;
    private String shortname;
    private String icon;
    private String banner;

    /**
     * Realm needs a public no-argument constructor; 31 is binary 11111, so all five fields become
     * empty strings.
     */
    public Brand() { this(null, null, null, null, null, 31, null); }

    public Brand(String id, String name, String shortname, String icon, String banner) {
        // Every argument is checked before any field is set, so a null argument stops construction
        // with an exception.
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

    // Every argument whose bit is set in the mask is replaced by an empty string.
    public Brand(String id, String name, String shortname, String icon, String banner, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : id,
                (i & 2) != 0 ? "" : name,
                (i & 4) != 0 ? "" : shortname,
                (i & 8) != 0 ? "" : icon,
                (i & 16) != 0 ? "" : banner);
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

    /**
     * Single shared instance of a holder class that declares no members of its own.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
