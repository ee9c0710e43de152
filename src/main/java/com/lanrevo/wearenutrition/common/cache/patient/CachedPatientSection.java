/*
 * Realm-stored record holding three strings, id, name and gtmName, with no primary key. The
 * three-argument constructor rejects null for any of them and stores them with a, b and c. The
 * readers d, e and f return them, and the get...Value methods go through those readers. The mask
 * and no-argument constructors both feed that constructor, putting empty strings in place of
 * masked arguments.
 */
package com.lanrevo.wearenutrition.common.cache.patient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.cf;
import io.realm.internal.RealmObjectProxy;

public class CachedPatientSection extends RealmObject implements cf {
    /**
     * Companion has no members besides its constructors, so this shared static instance carries no
     * state.
     */
    public static final Companion Companion = new Companion(null);

    private String id;
    private String name;
    private String gtmName;

    /**
     * Goes through d() rather than the field, so an override of d() decides the value, as e() and
     * f() do for the two getters below.
     */
    public final String getIdValue() {
        return d();
    }

    public final String getNameValue() {
        return e();
    }

    public final String getGtmNameValue() {
        return f();
    }

    public CachedPatientSection(String id, String name, String gtmName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gtmName, "gtmName");
        // Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(id);
        b(name);
        c(gtmName);
    }

    // Default-arguments constructor: every bit set in mask replaces that argument with ""
    public CachedPatientSection(String id, String name, String gtmName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 (bits 1 and 4) sets id and gtmName to "" and keeps name. The no-argument
        // constructor passes 7, so all three become "" and its null placeholders never reach the
        // null checks.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : gtmName);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    public CachedPatientSection() {
        this(null, null, null, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override
    public void a(String id) {
        this.id = id;
    }

    @Override
    public void b(String name) {
        this.name = name;
    }

    @Override
    public void c(String gtmName) {
        this.gtmName = gtmName;
    }

    @Override
    public String d() {
        return this.id;
    }

    @Override
    public String e() {
        return this.name;
    }

    @Override
    public String f() {
        return this.gtmName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
