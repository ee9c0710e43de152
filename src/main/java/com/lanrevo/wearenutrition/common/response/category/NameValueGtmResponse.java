/*
 * Gson-mapped category item with id, name and gtm_name strings, used for the patient_section list
 * of CategoriesResponse. The three-argument constructor rejects null for each string. The mask and
 * no-argument constructors fill masked arguments with "", so an instance built through them starts
 * with three empty strings that Gson can then overwrite from JSON keys that are present. equals,
 * hashCode and toString handle the fields in id, name, gtmName order.
 */
package com.lanrevo.wearenutrition.common.response.category;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NameValueGtmResponse {
    /**
     * Declared first but handled last in the constructor, equals, hashCode and toString, which all
     * follow constructor order.
     */
    @SerializedName("gtm_name")
    private final String gtmName;
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;

    public NameValueGtmResponse(String id, String name, String gtmName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gtmName, "gtmName");
        this.id = id;
        this.name = name;
        this.gtmName = gtmName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getGtmName() {
        return this.gtmName;
    }

    // Default-arguments constructor: every bit set in mask replaces that argument with ""
    public NameValueGtmResponse(String id, String name, String gtmName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 keeps id and sets name and gtmName to "". The no-argument constructor
        // passes 7, so all three become "" and its null placeholders never reach the null checks.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : gtmName);
    }

    public NameValueGtmResponse() {
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NameValueGtmResponse) {
                NameValueGtmResponse nameValueGtmResponse = (NameValueGtmResponse) obj;
                // Each field is compared with Intrinsics.areEqual, so two nulls match and a null
                // never matches a non-null string.
                if (Intrinsics.areEqual(this.id, nameValueGtmResponse.id) && Intrinsics.areEqual(this.name, nameValueGtmResponse.name) && Intrinsics.areEqual(this.gtmName, nameValueGtmResponse.gtmName)) {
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
        // The result is (id hash times 31 plus name hash) times 31 plus gtmName hash. A null field
        // counts as 0, and int overflow wraps.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        String gtmName = this.gtmName;
        if (gtmName != null) {
            i = gtmName.hashCode();
        }
        return nameHash + i;
    }

    public String toString() {
        return "NameValueGtmResponse(id=" + this.id + ", name=" + this.name + ", gtmName=" + this.gtmName + ")";
    }
}
