/*
 * Holds a list of integers for the my-vademecum list screen and compares by value. Two instances
 * are equal when their lists are equal or both null, and hashCode follows the same rule. List
 * equality depends on order, so a list of 1 then 2 does not equal a list of 2 then 1.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumV2MyVademecumListUI {
    private final List<Integer> items;

    public VademecumV2MyVademecumListUI(List<Integer> items) {
        this.items = items;
    }

    public final List<Integer> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VademecumV2MyVademecumListUI) {
                VademecumV2MyVademecumListUI other = (VademecumV2MyVademecumListUI) o;
                if (Intrinsics.areEqual(items, other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VademecumV2MyVademecumListUI(items=" + items + ")";
    }
}
