/*
 * Realm-stored record holding an id string and a name string, without a primary key. The
 * two-argument constructor rejects null for either and stores them with a and b. The readers c and
 * d return them, and getIdValue and getNameValue go through those readers. The mask and
 * no-argument constructors reach the same constructor with empty strings in place of masked
 * arguments.
 */
package com.lanrevo.wearenutrition.common.cache.specialty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.cl;
import io.realm.internal.RealmObjectProxy;

public class CachedSpecialty extends RealmObject implements cl {
    public static final Companion Companion = new Companion(null);

    private String id;
    private String name;

    public final String getIdValue() {
        return c();
    }

    public final String getNameValue() {
        return d();
    }

    public CachedSpecialty(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        // Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(id);
        b(name);
    }

    // Default-arguments constructor: every bit set in mask replaces that argument with ""
    public CachedSpecialty(String id, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 keeps id and sets name to "". The no-argument constructor uses 3, so
        // both become "" and the null arguments it passes are never checked.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    public CachedSpecialty() {
        this(null, null, 3, null);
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
    public String c() {
        return this.id;
    }

    @Override
    public String d() {
        return this.name;
    }

    /**
     * Has no members besides its constructors, so the static Companion instance carries no state.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
