/*
 * Response holding the list of integer ids that Gson fills from the items key. It is read only
 * through getItems and compared by that list.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumMyVademecumListResponse {
    @com.google.gson.annotations.SerializedName(value = "items")
    private List<Integer> items;

    public final List<Integer> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VademecumMyVademecumListResponse) {
                VademecumMyVademecumListResponse response = (VademecumMyVademecumListResponse) other;
                if (Intrinsics.areEqual(items, response.items)) {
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
        List<Integer> items = this.items;
        // A null list hashes to 0, which matches equals, where Intrinsics.areEqual counts two
        // nulls as equal.
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VademecumV2MyVademecumListResponse(items=" + items + ")";
    }
}
