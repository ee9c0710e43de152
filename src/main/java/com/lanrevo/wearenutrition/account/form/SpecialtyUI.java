/*
 * Immutable recycler list item that pairs a specialty id with its display name; getName fulfils
 * the RecyclerItem contract. equals and hashCode compare both fields null-safely, so items with
 * the same id and name count as equal.
 */
package com.lanrevo.wearenutrition.account.form;

import java.util.Objects;

import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes;

public final class SpecialtyUI implements RecyclerItemTypes.RecyclerItem {
    private final String id;
    private final String name;

    public SpecialtyUI(String id, String name) {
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
        if (!(o instanceof SpecialtyUI)) {
            return false;
        }
        SpecialtyUI other = (SpecialtyUI) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an item with a null id and a null name hashes to 0.
        return Objects.hashCode(id) * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "SpecialtyUI(id=" + id + ", name=" + name + ")";
    }
}
