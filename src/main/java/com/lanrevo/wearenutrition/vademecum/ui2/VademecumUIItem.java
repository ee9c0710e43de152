/*
 * Common base for vademecums, categories and products, so one list can mix them. It holds the
 * non-null id and name that each subclass passes up.
 */
package com.lanrevo.wearenutrition.vademecum.ui2;

import kotlin.jvm.internal.Intrinsics;

public abstract class VademecumUIItem {
    private final String id;
    private final String name;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public VademecumUIItem(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }
}
