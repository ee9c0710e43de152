/*
 * Holds two final FilterUI lists, one for pathologies and one for bibliographies, with value-style
 * equals, hashCode and toString. The two-list constructor rejects null lists. The mask constructor
 * substitutes empty lists for omitted ones. The no-argument constructor yields an instance with
 * both lists empty.
 */
package com.lanrevo.wearenutrition.home.filter.viewmodel.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FiltersUI {
    private final List<FilterUI> pathologies;
    private final List<FilterUI> bibliographies;

    public FiltersUI(List<FilterUI> pathologies, List<FilterUI> bibliographies) {
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        Intrinsics.checkNotNullParameter(bibliographies, "bibliographies");
        this.pathologies = pathologies;
        this.bibliographies = bibliographies;
    }

    // Bits set in mask replace the lists with empty ones
    public FiltersUI(List pathologies, List bibliographies, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces pathologies and bit 2 replaces bibliographies. Mask 3 replaces both, so
        // the null arguments passed by the no-argument constructor never reach the null checks.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : pathologies, (mask & 2) != 0 ? CollectionsKt.emptyList() : bibliographies);
    }

    public FiltersUI() {
        this((List)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FiltersUI) {
                FiltersUI that = (FiltersUI)other;
                // Lists compare by their own equals. For standard lists this means two instances
                // holding equal FilterUI entries in the same order are equal even when the lists
                // are distinct objects.
                return Intrinsics.areEqual(this.pathologies, that.pathologies) && Intrinsics.areEqual(this.bibliographies, that.bibliographies);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List field = this.pathologies;
        int pathologiesHash = (field != null ? field.hashCode() : 0) * 31;
        field = this.bibliographies;
        return pathologiesHash + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FiltersUI(pathologies=" + this.pathologies + ", bibliographies=" + this.bibliographies + ")";
    }
}
