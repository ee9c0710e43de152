/*
 * Describes one capsule type as a Realm object with an id and a name. Its readers are a() and b();
 * the default-argument constructor substitutes empty strings for omitted values and passes them to
 * the two-argument constructor, which refuses nulls and then stores id via a(String) and name via
 * b(String).
 */
package com.lanrevo.wearenutrition.common.capsules;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.bd;
import io.realm.internal.RealmObjectProxy;

public class CapsuleTypeEntity extends RealmObject implements bd {

    /**
     * Companion declares only constructors, so this static instance holds no state.
     */
    public static final Companion Companion = new Companion(null);
    private String capsuleTypeId;
    private String capsuleTypeName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CapsuleTypeEntity() {
        // Mask 3 replaces both nulls, so the entity starts with id "" and name "".
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public CapsuleTypeEntity(String id, String name, int mask, DefaultConstructorMarker marker) {
        // Nulls are swapped for "" only when their bit is set, so mask 1 with a null name still
        // fails the name check.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.bd
    public String a() {
        return capsuleTypeId;
    }

    @Override // io.realm.bd
    public void a(String capsuleTypeId) {
        this.capsuleTypeId = capsuleTypeId;
    }

    @Override // io.realm.bd
    public String b() {
        return capsuleTypeName;
    }

    @Override // io.realm.bd
    public void b(String capsuleTypeName) {
        this.capsuleTypeName = capsuleTypeName;
    }

    public CapsuleTypeEntity(String id, String name) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(id);
        b(name);
    }
}
