/*
 * Realm-stored record pairing an int primary key with an ordered list of CachedSpecialty rows.
 * Every constructor reaches the two-argument one, which rejects a null list and then stores both
 * values through the overloaded a(...) setters. The readers b() and c() return them, and
 * getSpecialtiesValue returns the list via c().
 */
package com.lanrevo.wearenutrition.common.cache.specialty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.cj;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class CachedSpecialtyGroup extends RealmObject implements cj {
    /**
     * Must be unique among stored CachedSpecialtyGroup rows. The default is 1, because the
     * no-argument constructor passes mask 3 and its 0 is discarded.
     */
    @PrimaryKey
    private int priority;
    private RealmList<CachedSpecialty> specialties;

    public CachedSpecialtyGroup(int priority, RealmList<CachedSpecialty> specialties) {
        Intrinsics.checkNotNullParameter(specialties, "specialties");
        // Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        // a is overloaded: the int version stores priority and the RealmList version stores the
        // list, so the argument type chooses the field.
        a(priority);
        a(specialties);
    }

    // Default-arguments constructor: bit 1 of mask gives priority 1, bit 2 an empty list
    public CachedSpecialtyGroup(int priority, RealmList specialties, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1 : priority, (mask & 2) != 0 ? new RealmList() : specialties);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    public CachedSpecialtyGroup() {
        this(0, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    public final RealmList<CachedSpecialty> getSpecialtiesValue() {
        return c();
    }

    @Override
    public void a(int priority) {
        this.priority = priority;
    }

    @Override
    public void a(RealmList specialties) {
        this.specialties = specialties;
    }

    @Override
    public int b() {
        return this.priority;
    }

    @Override
    public RealmList c() {
        return this.specialties;
    }
}
