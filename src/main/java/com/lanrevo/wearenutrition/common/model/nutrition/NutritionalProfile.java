/*
 * Keeps an ordered list of nutritional items as a Realm object whose integer order is the primary
 * key; the constructor parameter named nutritionalInfo ends up in the items field.
 */
package com.lanrevo.wearenutrition.common.model.nutrition;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class NutritionalProfile extends RealmObject {
    @PrimaryKey
    private int order;
    private RealmList<NutritionalItem> items;

    // Bit 1 of the mask defaults the order to 1, bit 2 the list to an empty one.
    public NutritionalProfile(int i, RealmList realmList, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 1 : i, (i2 & 2) != 0 ? new RealmList<>() : realmList);
    }

    /**
     * Both mask bits are set, so this yields order 1 with a new empty RealmList rather than order
     * 0 and null.
     */
    public NutritionalProfile() { this(0, null, 3, null); }

    public NutritionalProfile(int order, RealmList<NutritionalItem> nutritionalInfo) {
        Intrinsics.checkNotNullParameter(nutritionalInfo, "nutritionalInfo");
        this.order = order;
        this.items = nutritionalInfo;
    }

    public final RealmList<NutritionalItem> getItems() {
        return this.items;
    }
}
