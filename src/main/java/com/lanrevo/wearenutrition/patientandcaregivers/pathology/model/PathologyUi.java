/*
 * Immutable recycler list item for one pathology, with an integer id, a name and a selection flag,
 * plus value-based equality, hashing and toString. PathologyMapper creates these with isSelected
 * false.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.pathology.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes;

public final class PathologyUi implements RecyclerItemTypes.RecyclerItem {

    private final int id;
    private final String name;
    /**
     * Here this field is read only by equals, hashCode and toString, so it takes part in equality:
     * the same pathology selected and unselected compares unequal.
     */
    private final boolean isSelected;

    public PathologyUi(int id, String name, boolean isSelected) {
        this.id = id;
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.isSelected = isSelected;
    }

    // Default-argument constructor: bit 4 of the mask means isSelected was left out and defaults to false
    public PathologyUi(int i, String str, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 with z true yields isSelected false, while mask 0 passes z through
        // unchanged.
        this(i, str, (i2 & 4) != 0 ? false : z);
    }

    public final int getId() {
        return this.id;
    }

    @Override // library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes.RecyclerItem
    public String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PathologyUi(id=" + this.id + ", name=" + this.name + ", isSelected=" + this.isSelected + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PathologyUi) {
                PathologyUi pathologyUi = (PathologyUi) obj;
                if (this.id == pathologyUi.id && Intrinsics.areEqual(this.name, pathologyUi.name) && this.isSelected == pathologyUi.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: id 5 and name "b" (98) give (5*31 + 98)*31 = 253*31 = 7843, plus 1 when
        // selected, for 7844.
        int result = Integer.hashCode(this.id) * 31;
        String str = this.name;
        int hashCode = str != null ? str.hashCode() : 0;
        int result2 = (result + hashCode) * 31;
        boolean z = this.isSelected;
        int i = z ? 1 : 0;
        return result2 + i;
    }
}
