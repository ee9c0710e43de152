/*
 * Describes one pathology as a Realm object with a string id, a name and an active flag, all
 * read-only after construction.
 */
package com.lanrevo.wearenutrition.common.model.pathology;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class Pathology extends RealmObject {

    private String id;
    private String name;
    private boolean active;

    /**
     * Mask 7 is binary 111: id and name become empty strings and active becomes false.
     */
    public Pathology() { this(null, null, false, 7, null); }

    public Pathology(String id, String name, boolean active) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.active = active;
    }

    // Every argument whose bit is set in the mask is replaced by its default.
    public Pathology(String id, String name, boolean active, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The three bits map to id (1), name (2) and active (4); active needs no null check
        // because it is a primitive.
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : name, (i & 4) != 0 ? false : active);
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean isActive() {
        return active;
    }
}
