/*
 * Immutable UI model of a product, shown either under its category or in search results. Its name
 * comes from the domain title, and it carries category and document strings alongside id and name.
 * Equality and hashing cover all four fields.
 */
package com.lanrevo.wearenutrition.vademecum.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class VademecumUIProduct extends VademecumUIItem {
    /**
     * Required to be non-null. No getter exposes it; it only takes part in equals, hashCode and
     * toString.
     */
    private final String category;

    /**
     * May be null: unlike the other fields, the constructor does not check it.
     */
    private final String document;

    private final String id;

    private final String name;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns the document as stored, which can be null.
     */
    public final String getDocument() {
        return this.document;
    }

    public VademecumUIProduct(String id, String name, String category, String document) {
        super(id, name);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");

        this.id = id;
        this.name = name;
        this.category = category;
        this.document = document;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VademecumUIProduct) {
                VademecumUIProduct vademecumUIProduct = (VademecumUIProduct) other;
                // areEqual accepts nulls, so two products with null documents and all other fields
                // equal are equal.
                if (Intrinsics.areEqual(getId(), vademecumUIProduct.getId()) && Intrinsics.areEqual(getName(), vademecumUIProduct.getName()) && Intrinsics.areEqual(this.category, vademecumUIProduct.category) && Intrinsics.areEqual(this.document, vademecumUIProduct.document)) {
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
        // Four-field form of the same scheme: ((h(id) * 31 + h(name)) * 31 + h(category)) * 31 +
        // h(document), where a null document adds 0.
        int it_idx = (id != null ? id.hashCode() : 0) * 31;
        String name = getName();
        it_idx = (it_idx + (name != null ? name.hashCode() : 0)) * 31;
        String category = this.category;
        it_idx = (it_idx + (category != null ? category.hashCode() : 0)) * 31;
        String document = this.document;
        return it_idx + (document != null ? document.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumUIProduct(id=" + getId() + ", name=" + getName() + ", category=" + this.category + ", document=" + this.document + ")";
    }
}
