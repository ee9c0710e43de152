/*
 * Realm-stored record pairing an int primary key with an ordered list of CachedPatientSection
 * rows. Every constructor ends up in the two-argument one, which rejects a null list and then
 * stores both values through the a(...) setters. The getters b() and c() read them back, and
 * getPatientSectionsValue exposes the list through c().
 */
package com.lanrevo.wearenutrition.common.cache.patient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ch;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class CachedPatient extends RealmObject implements ch {
    /**
     * As the primary key, priority must be unique among stored CachedPatient rows; the no-argument
     * constructor yields 1, not 0.
     */
    @PrimaryKey
    private int priority;
    private RealmList<CachedPatientSection> patientSections;

    public CachedPatient(int priority, RealmList<CachedPatientSection> patientSections) {
        Intrinsics.checkNotNullParameter(patientSections, "patientSections");
        // Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(priority);
        a(patientSections);
    }

    // Default-arguments constructor: bit 1 of mask gives priority 1, bit 2 an empty list
    public CachedPatient(int priority, RealmList patientSections, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3 with priority 0 and a null list gives priority 1 and a fresh empty
        // RealmList, so the null check in the main constructor passes; mask 0 passes both
        // arguments through unchanged.
        this((mask & 1) != 0 ? 1 : priority, (mask & 2) != 0 ? new RealmList() : patientSections);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    public CachedPatient() {
        this(0, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    /**
     * Reads through c() rather than the field, so any override of c() in a subclass decides the
     * value returned.
     */
    public final RealmList<CachedPatientSection> getPatientSectionsValue() {
        return c();
    }

    @Override
    public void a(int priority) {
        this.priority = priority;
    }

    @Override
    public void a(RealmList patientSections) {
        this.patientSections = patientSections;
    }

    @Override
    public int b() {
        return this.priority;
    }

    @Override
    public RealmList c() {
        return this.patientSections;
    }
}
