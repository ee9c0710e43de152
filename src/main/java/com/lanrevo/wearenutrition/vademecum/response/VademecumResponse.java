/*
 * Holds the root vademecum as read from JSON by Gson, with an id, a name and a list of
 * CategoryResponse entries. The categories field is filled from the JSON key childs, so the wire
 * format depends on the annotation, not on the field name. equals, hashCode and toString cover all
 * three fields and handle nulls.
 */
package com.lanrevo.wearenutrition.vademecum.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VademecumResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key is childs, not categories; renaming the Java field has no effect on parsing.
     */
    @SerializedName("childs")
    private List<CategoryResponse> categories;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<CategoryResponse> getCategories() {
        return this.categories;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VademecumResponse) {
                VademecumResponse other = (VademecumResponse) o;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.categories, other.categories)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // Only three fields feed the fold, so the hash is (h(id)*31 + h(name))*31 + h(categories),
        // with null counted as 0 and the list hashed element by element.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
        List categoryList = this.categories;
        return partial + (categoryList != null ? categoryList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumResponse(id=" + this.id + ", name=" + this.name + ", categories=" + this.categories + ")";
    }
}
