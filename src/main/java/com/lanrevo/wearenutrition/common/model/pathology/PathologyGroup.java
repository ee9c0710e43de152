/*
 * Groups pathologies into a Realm list under an integer order that acts as the primary key; the
 * getter returns the stored list itself, not a copy.
 */
package com.lanrevo.wearenutrition.common.model.pathology;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class PathologyGroup extends RealmObject {
    @PrimaryKey
    private int order;
    private RealmList<Pathology> pathologies;

    // Bit 1 of the mask defaults the order to 1, bit 2 the list to an empty one.
    public PathologyGroup(int i, RealmList realmList, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 1 : i, (i2 & 2) != 0 ? new RealmList<>() : realmList);
    }

    /**
     * Mask 3 replaces both arguments: the order becomes 1 and the list a new empty RealmList.
     */
    public PathologyGroup() { this(0, null, 3, null); }

    public PathologyGroup(int order, RealmList<Pathology> pathologies) {
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");

        this.order = order;
        this.pathologies = pathologies;
    }

    public final RealmList<Pathology> getPathologies() {
        return pathologies;
    }
}
