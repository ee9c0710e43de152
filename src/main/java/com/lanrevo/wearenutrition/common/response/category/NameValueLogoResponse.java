/*
 * Gson-mapped category item with id, name and logo strings, used for the brands list of
 * CategoriesResponse. Its main constructor rejects null for every argument. The mask and
 * no-argument constructors swap masked arguments for empty strings, so an instance built without
 * arguments holds three empty strings. equals, hashCode and toString work over the three fields in
 * constructor order: id, name, logo.
 */
package com.lanrevo.wearenutrition.common.response.category;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NameValueLogoResponse {
    @SerializedName("id")
    private final String id;
    /**
     * logo is the second field declared but the third constructor parameter. Gson finds it by the
     * JSON key, while positional construction goes by parameter position.
     */
    @SerializedName("logo")
    private final String logo;
    @SerializedName("name")
    private final String name;

    public NameValueLogoResponse(String id, String name, String logo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLogo() {
        return this.logo;
    }

    // Default-arguments constructor: every bit set in mask replaces that argument with ""
    public NameValueLogoResponse(String id, String name, String logo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 keeps id and name and sets logo to "". The no-argument constructor's 7
        // empties all three.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : logo);
    }

    public NameValueLogoResponse() {
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NameValueLogoResponse) {
                NameValueLogoResponse nameValueLogoResponse = (NameValueLogoResponse) obj;
                if (Intrinsics.areEqual(this.id, nameValueLogoResponse.id) && Intrinsics.areEqual(this.name, nameValueLogoResponse.name) && Intrinsics.areEqual(this.logo, nameValueLogoResponse.logo)) {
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
        // The result is (id hash times 31 plus name hash) times 31 plus logo hash, with a null
        // counting as 0. Objects that are equal under equals get equal hashes, because both
        // methods use the same three fields.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        String logo = this.logo;
        if (logo != null) {
            i = logo.hashCode();
        }
        return nameHash + i;
    }

    public String toString() {
        return "NameValueLogoResponse(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ")";
    }
}
