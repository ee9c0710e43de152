/*
 * Gson-mapped category item with five strings, id, name, shortname, icon and banner, used for the
 * diets and patients lists of CategoriesResponse. The five-argument constructor rejects null for
 * any of them. The mask and no-argument constructors replace masked arguments with empty strings.
 * Value equality, the hash and the printed form all cover the five fields in constructor order,
 * which differs from declaration order.
 */
package com.lanrevo.wearenutrition.common.response.category;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NameValueIconBannerResponse {
    @SerializedName("banner")
    private final String banner;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("shortname")
    private final String shortname;

    /**
     * Parameter order is id, name, shortname, icon, banner, not field declaration order, so
     * positional callers must follow this list. A null for any argument throws before any field is
     * set.
     */
    public NameValueIconBannerResponse(String id, String name, String shortname, String icon, String banner) {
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
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShortname() {
        return this.shortname;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getBanner() {
        return this.banner;
    }

    // Default-arguments constructor: every bit set in mask replaces that argument with ""
    public NameValueIconBannerResponse(String id, String name, String shortname, String icon, String banner, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to parameters in order: 1 is id, 2 is name, 4 is shortname, 8 is icon and 16 is
        // banner. Example: mask 24 keeps id, name and shortname and empties icon and banner. The
        // no-argument constructor passes 31, which sets all five bits.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : shortname,
                (mask & 8) != 0 ? "" : icon, (mask & 16) != 0 ? "" : banner);
    }

    public NameValueIconBannerResponse() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        // An identical reference returns true without comparing fields. A different type or any
        // field mismatch returns false, and nulls are compared null-safely by Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof NameValueIconBannerResponse) {
                NameValueIconBannerResponse nameValueIconBannerResponse = (NameValueIconBannerResponse) obj;
                if (Intrinsics.areEqual(this.id, nameValueIconBannerResponse.id) && Intrinsics.areEqual(this.name, nameValueIconBannerResponse.name) && Intrinsics.areEqual(this.shortname, nameValueIconBannerResponse.shortname) && Intrinsics.areEqual(this.icon, nameValueIconBannerResponse.icon) && Intrinsics.areEqual(this.banner, nameValueIconBannerResponse.banner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Four multiplications by 31 follow the id hash, so the result is id times 31 to the 4th,
        // plus name times 31 cubed, plus shortname times 31 squared, plus icon times 31, plus
        // banner. A null field counts as 0, and int overflow wraps.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        String shortname = this.shortname;
        int shortnameHash = (nameHash + (shortname != null ? shortname.hashCode() : 0)) * 31;
        String icon = this.icon;
        int iconHash = (shortnameHash + (icon != null ? icon.hashCode() : 0)) * 31;
        String banner = this.banner;
        if (banner != null) {
            i = banner.hashCode();
        }
        return iconHash + i;
    }

    public String toString() {
        return "NameValueIconBannerResponse(id=" + this.id + ", name=" + this.name + ", shortname=" + this.shortname + ", icon=" + this.icon + ", banner=" + this.banner + ")";
    }
}
