/*
 * Holds a versioned list of capsule types as a Realm object, keyed by catalogVersion. The version
 * is read through a() and the list, untyped, through b(); the two-argument constructor, reached by
 * every other constructor, null-checks the list and writes both fields via a(int) and
 * a(RealmList).
 */
package com.lanrevo.wearenutrition.common.capsules;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.bf;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class CapsuleTypeCatalog extends RealmObject implements bf {

    @PrimaryKey
    private int catalogVersion;
    private RealmList<CapsuleTypeEntity> capsuleTypes;

    public CapsuleTypeCatalog() {
        // Mask 3 replaces both arguments, yielding version 1 and an empty RealmList.
        this(0, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public CapsuleTypeCatalog(int catalogVersion, RealmList capsuleTypes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : catalogVersion, (mask & 2) != 0 ? new RealmList() : capsuleTypes);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.bf
    public int a() {
        return catalogVersion;
    }

    @Override // io.realm.bf
    public void a(int catalogVersion) {
        this.catalogVersion = catalogVersion;
    }

    @Override // io.realm.bf
    public RealmList b() {
        return capsuleTypes;
    }

    @Override // io.realm.bf
    public void a(RealmList capsuleTypes) {
        this.capsuleTypes = capsuleTypes;
    }

    public CapsuleTypeCatalog(int catalogVersion, RealmList<CapsuleTypeEntity> capsuleTypes) {
        super();
        Intrinsics.checkNotNullParameter(capsuleTypes, "capsuleTypes");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(catalogVersion);
        // Assigning through the accessor rather than the field lets a RealmObjectProxy subclass
        // overriding a(RealmList) take the write.
        a(capsuleTypes);
    }
}
