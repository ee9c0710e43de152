/*
 * Immutable holder for a list of integer item ids. Equality and hashing depend only on that list,
 * so two holders built from equal lists compare equal and hash alike.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemIdList {
    /**
     * The list is stored by reference exactly as passed. It may be null, and both equals and
     * hashCode handle that case.
     */
    private final List<Integer> itemIds;

    public ItemIdList(List<Integer> itemIds) {
        this.itemIds = itemIds;
    }

    public final List<Integer> getItemIds() {
        return this.itemIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemIdList) {
                ItemIdList otherList = (ItemIdList)other;
                // This comparison is null-safe: two null lists count as equal, and otherwise
                // List.equals compares elements by position and value.
                if (Intrinsics.areEqual(this.itemIds, otherList.itemIds)) {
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
        List<Integer> items = this.itemIds;
        int hash;
        if (items != null) {
            hash = items.hashCode();
        } else {
            // A null list hashes to 0, which keeps hashCode consistent with equals treating two
            // null lists as equal.
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {
        return "VademecumV2MyVademecumListItem(items=" + this.itemIds + ")";
    }
}
