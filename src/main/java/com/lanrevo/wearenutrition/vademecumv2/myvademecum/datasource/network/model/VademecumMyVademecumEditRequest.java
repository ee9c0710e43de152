/*
 * Request body carrying the caller's list of ids under the Gson key items, with equality and
 * hashing delegated to that list.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumMyVademecumEditRequest {
    @com.google.gson.annotations.SerializedName(value = "items")
    private final List<Integer> items;

    public VademecumMyVademecumEditRequest(List<Integer> id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Keeps the caller's list reference, so later changes to that list show up in this request
        // and in its hash.
        items = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VademecumMyVademecumEditRequest) {
                VademecumMyVademecumEditRequest request = (VademecumMyVademecumEditRequest) other;
                // List equality is element-wise and ordered, so [1, 2] equals another [1, 2] but
                // not [2, 1].
                if (Intrinsics.areEqual(items, request.items)) {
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
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VademecumV2MyVademecumEditRequest(id=" + items + ")";
    }
}
