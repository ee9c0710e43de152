/*
 * Immutable UI model of one vademecum and its mapped categories, used as a list item in the
 * full-catalogue view. It keeps its own id and name alongside the copies passed to
 * VademecumUIItem. Equality, hashing and the text form are value-based over id, name and
 * categories.
 */
package com.lanrevo.wearenutrition.vademecum.ui2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumUI extends VademecumUIItem {
    private final String id;
    private final String name;
    private final List<VademecumUICategory> categories;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public final List<VademecumUICategory> getCategories() {
        return categories;
    }

    public VademecumUI(String id, String name, List<VademecumUICategory> categories) {
        super(id, name);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categories, "categories");

        this.id = id;
        this.name = name;
        this.categories = categories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof VademecumUI) {
            VademecumUI vademecumUI = (VademecumUI) other;
            // Categories are compared with List.equals, so two vademecums are equal only when
            // their categories match element by element in the same order.
            if (Intrinsics.areEqual(getId(), vademecumUI.getId()) && Intrinsics.areEqual(getName(), vademecumUI.getName()) && Intrinsics.areEqual(this.categories, vademecumUI.categories)) {
                return true;
            } else return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = getId();
        // Combines the parts as (h(id) * 31 + h(name)) * 31 + h(categories), consistent with
        // equals. Null parts count as 0, although the constructor rejects nulls.
        int it_idx = (id != null ? id.hashCode() : 0) * 31;
        String name = getName();
        it_idx = (it_idx + (name != null ? name.hashCode() : 0)) * 31;
        List categories = this.categories;
        return it_idx + (categories != null ? categories.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the whole nested category and product tree, which can be long for large
        // vademecums.
        return "VademecumUI(id=" + getId() + ", name=" + getName() + ", categories=" + categories + ")";
    }
}
