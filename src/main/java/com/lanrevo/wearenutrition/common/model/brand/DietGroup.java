/*
 * Persists a group of brands in a Realm list, keyed by its order number as primary key; only the
 * list is exposed through a getter.
 */
package com.lanrevo.wearenutrition.common.model.brand;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class DietGroup extends RealmObject {
    @PrimaryKey
    private int order;
    private RealmList<Brand> diets;

    // Bit 1 of the mask defaults the order to 1, bit 2 the list to an empty one.
    public DietGroup(int i, RealmList realmList, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 1 : i, (i2 & 2) != 0 ? new RealmList<>() : realmList);
    }


    /**
     * Mask 3 sets both bits, so the passed 0 is ignored: a new group gets order 1 and a new empty
     * list.
     */
    public DietGroup() { this(0, null, 3, null); }

    public DietGroup(int order, RealmList<Brand> diets) {
        Intrinsics.checkNotNullParameter(diets, "diets");

        this.order = order;
        this.diets = diets;
    }

    public final RealmList<Brand> getDiets() {
        return diets;
    }
}
