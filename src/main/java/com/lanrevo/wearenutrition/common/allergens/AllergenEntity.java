/*
 * Describes one allergen as a Realm object holding an id string and a name string, both non-null
 * when built through the public constructors. The default-argument constructor fills omitted
 * values with empty strings and hands off to the two-argument constructor, which null-checks both
 * and stores them via the accessor methods that the getters also read through.
 */
package com.lanrevo.wearenutrition.common.allergens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.ar;
import io.realm.internal.RealmObjectProxy;

public class AllergenEntity extends RealmObject implements ar {

    /**
     * Companion has only constructors, so this static instance carries no state or behaviour.
     */
    public static final Companion Companion = new Companion(null);
    private String allergenId;
    private String allergenName;

    public final String getAllergenId() {
        return c();
    }

    public final String getAllergenName() {
        return d();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AllergenEntity() {
        // Mask 3 selects both defaults, so a record built this way has id "" and name "".
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public AllergenEntity(String id, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.ar
    public String c() {
        return allergenId;
    }

    @Override // io.realm.ar
    public void a(String allergenId) {
        this.allergenId = allergenId;
    }

    @Override // io.realm.ar
    public String d() {
        return allergenName;
    }

    @Override // io.realm.ar
    public void b(String allergenName) {
        this.allergenName = allergenName;
    }

    public AllergenEntity(String id, String name) {
        super();
        // Throws before anything is stored if id is null; name is checked the same way on the next
        // line.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(id);
        b(name);
    }
}
