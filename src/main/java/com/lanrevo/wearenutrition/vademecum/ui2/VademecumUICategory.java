/*
 * Immutable UI model of a category and its products. In the selected-vademecum view it sits in the
 * list as a header right before those products. Equality, hashing and the text form cover id, name
 * and the products list.
 */
package com.lanrevo.wearenutrition.vademecum.ui2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumUICategory extends VademecumUIItem {
    private final String id;
    private final String name;
    private final List<VademecumUIProduct> products;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final List<VademecumUIProduct> getProducts() {
        return this.products;
    }

    public VademecumUICategory(String id, String name, List<VademecumUIProduct> products) {
        super(id, name);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(products, "products");
        this.id = id;
        this.name = name;
        // The list reference is stored as given; the mapper creates a fresh one for each category.
        this.products = products;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VademecumUICategory) {
                VademecumUICategory vademecumUICategory = (VademecumUICategory) other;
                // An item of another VademecumUIItem subtype is never equal, even with the same id
                // and name, because of the instanceof check.
                if (Intrinsics.areEqual(getId(), vademecumUICategory.getId()) && Intrinsics.areEqual(getName(), vademecumUICategory.getName()) && Intrinsics.areEqual(this.products, vademecumUICategory.products)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = getId();
        // Uses the same scheme as VademecumUI, (h(id) * 31 + h(name)) * 31 + h(products), so equal
        // categories share a hash.
        int it_idx = (id != null ? id.hashCode() : 0) * 31;
        String name = getName();
        it_idx = (it_idx + (name != null ? name.hashCode() : 0)) * 31;
        List products = this.products;
        return it_idx + (products != null ? products.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumUICategory(id=" + getId() + ", name=" + getName() + ", products=" + products + ")";
    }
}
