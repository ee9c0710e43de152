/*
 * Stores one instruction as a Realm object with a string id and name, both fixed after
 * construction and exposed by getters.
 */
package com.lanrevo.wearenutrition.common.model.instruction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class Instruction extends RealmObject {
    private String id;
    private String name;

    /**
     * Realm needs a public no-argument constructor; mask 3 (binary 11) turns both nulls into empty
     * strings before the null checks run, so they pass.
     */
    public Instruction() { this(null, null, 3, null); }

    public Instruction(String id, String name) {
        // A null id or name is rejected with an exception before either field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
    }

    // Every argument whose bit is set in the mask is replaced by an empty string.
    public Instruction(String id, String name, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : name);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
