/*
 * Immutable recycler list item that pairs a subdivision id with its display name; getName fulfils
 * the RecyclerItem contract. Equality and hashing use both fields through Objects, so null fields
 * are allowed, and two instances with the same id and name are interchangeable in lists and sets.
 */
package com.lanrevo.wearenutrition.account.form;

import java.util.Objects;

import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes;

public final class CountrySubdivisionUI implements RecyclerItemTypes.RecyclerItem {
    private final String id;
    private final String name;

    public CountrySubdivisionUI(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountrySubdivisionUI)) {
            return false;
        }
        CountrySubdivisionUI other = (CountrySubdivisionUI) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the id hash plus the name hash, and a null field
        // contributes 0, so an item with both fields null hashes to 0.
        return Objects.hashCode(id) * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "CountrySubdivisionUI(id=" + id + ", name=" + name + ")";
    }
}
