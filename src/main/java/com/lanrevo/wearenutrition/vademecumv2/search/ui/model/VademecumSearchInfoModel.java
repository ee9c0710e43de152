/*
 * Immutable value carrying an item id, a display name and an integer type; the row click listeners
 * build one on each tap and hand it to their callbacks, and two instances are equal only when all
 * three fields match.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class VademecumSearchInfoModel {
    private final int itemId;

    private final String name;

    private final int type;

    public VademecumSearchInfoModel(int id, String name, int type) {
        // Throws at once on a null name, so a constructed model holds a non-null name.
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.itemId = id;
        this.name = name;
        this.type = type;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing fields; any other argument that is not a
        // model, null included, is unequal.
        if (this != other) {
            if ((other instanceof VademecumSearchInfoModel)) {
                VademecumSearchInfoModel vademecumV2SearchInfoModel = (VademecumSearchInfoModel)other;
                if ((this.itemId == vademecumV2SearchInfoModel.itemId) && Intrinsics.areEqual(this.name, vademecumV2SearchInfoModel.name) && (this.type == vademecumV2SearchInfoModel.type)) {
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
        int result = Integer.valueOf(itemId).hashCode();
        String name = this.name;
        // A 31-based mix over the same three fields that equals compares, so equal models hash
        // alike; for id 2, a name hashing to 10 and type 1 it gives (2*31+10)*31+1 = 2233.
        return ((result * 31 + ((name != null) ? name.hashCode() : 0)) * 31 + Integer.valueOf(type).hashCode());
    }

    @Override
    public String toString() {
        return "VademecumV2SearchInfoModel(id=" + this.itemId + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
