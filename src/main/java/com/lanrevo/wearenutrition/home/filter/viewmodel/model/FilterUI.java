/*
 * Mutable view model for one filter: a nullable id, a required tag and a selected flag that
 * setSelected can change in place. Construction and copy both reject a null tag. The mask
 * constructor and copyWithDefaults serve calls that omit arguments, testing bits 1, 2 and 4 for
 * id, tag and selected. equals and hashCode use all three fields, so toggling selected changes
 * both results.
 */
package com.lanrevo.wearenutrition.home.filter.viewmodel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterUI {
    private final String id;
    private final String filterTag;
    private boolean selected;

    public FilterUI(String id, String filterTag, boolean selected) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        this.id = id;
        this.filterTag = filterTag;
        this.selected = selected;
    }

    // Bits set in mask replace id and selected with their defaults
    public FilterUI(String id, String filterTag, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bit 2 is not tested, so the tag argument always passes through. For example, mask 5
        // yields a null id and selected false, with the given tag.
        this((mask & 1) != 0 ? (String)null : id, filterTag, (mask & 4) != 0 ? false : selected);
    }

    public final String getId() {
        return this.id;
    }

    public final String getFilterTag() {
        return this.filterTag;
    }

    public final void setSelected(boolean value) {
        this.selected = value;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    // Bits set in mask take the value from filterUI instead of the argument
    public static FilterUI copyWithDefaults(FilterUI filterUI, String id, String filterTag, boolean selected, int mask, Object unused) {
        // For example, mask 4 keeps id and tag from the arguments and takes selected from
        // filterUI.
        if ((mask & 1) != 0) {
            id = filterUI.id;
        }

        if ((mask & 2) != 0) {
            filterTag = filterUI.filterTag;
        }

        if ((mask & 4) != 0) {
            selected = filterUI.selected;
        }

        return filterUI.copy(id, filterTag, selected);
    }

    public final FilterUI copy(String id, String filterTag, boolean selected) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        return new FilterUI(id, filterTag, selected);
    }

    @Override
    public String toString() {
        return "FilterUI(id=" + this.id + ", filterTag=" + this.filterTag + ", isSelected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        String field = this.id;
        int idHash = (field != null ? field.hashCode() : 0) * 31;
        field = this.filterTag;
        int tagHash = (idHash + (field != null ? field.hashCode() : 0)) * 31;
        boolean isSelected = this.selected;
        int selectedHash = isSelected ? 1 : 0;
        return tagHash + selectedHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilterUI) {
                FilterUI that = (FilterUI)other;
                return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(filterTag, that.filterTag) && selected == that.selected;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
