/*
 * Gson-mapped category item of an id string and a name string, used for seven of the eleven
 * CategoriesResponse lists. The two-argument constructor rejects null for both. The mask and
 * no-argument constructors supply empty strings for masked arguments. equals, hashCode and
 * toString each work over id, then name.
 */
package com.lanrevo.wearenutrition.common.response.category;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NameValueResponse {
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;

    public NameValueResponse(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    // Default-arguments constructor: every bit set in mask replaces that argument with ""
    public NameValueResponse(String id, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 gives id "" with the given name. The no-argument constructor passes 3,
        // so both start as "".
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
    }

    public NameValueResponse() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NameValueResponse) {
                NameValueResponse nameValueResponse = (NameValueResponse) obj;
                if (Intrinsics.areEqual(this.id, nameValueResponse.id) && Intrinsics.areEqual(this.name, nameValueResponse.name)) {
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
        // Example: with id null and name "a", the result is 0 times 31 plus 97, the hash of "a",
        // which gives 97.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return idHash + i;
    }

    public String toString() {
        return "NameValueResponse(id=" + this.id + ", name=" + this.name + ")";
    }
}
