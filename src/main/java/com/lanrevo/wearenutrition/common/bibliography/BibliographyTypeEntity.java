/*
 * Describes one bibliography type as a Realm object with an id, a name and an active flag.
 * Construction funnels into the three-argument constructor, which refuses a null id or name and
 * then stores all three through the accessor methods; the public getters read back through d(),
 * e() and f() rather than the fields.
 */
package com.lanrevo.wearenutrition.common.bibliography;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.av;
import io.realm.internal.RealmObjectProxy;

public class BibliographyTypeEntity extends RealmObject implements av {

    private String bibliographyTypeId;
    private String bibliographyTypeName;
    private boolean active;

    public final String getBibliographyTypeId() {
        return d();
    }

    public final String getBibliographyTypeName() {
        return e();
    }

    public final boolean isActive() {
        return f();
    }

    public BibliographyTypeEntity() {
        // Mask 7 sets bits 1, 2 and 4, giving id "", name "" and active false; the false passed
        // here would give the same flag either way.
        this(null, null, false, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public BibliographyTypeEntity(String id, String name, boolean active, int mask, DefaultConstructorMarker marker) {
        // Each bit maps to one parameter in order: 1 for id, 2 for name, 4 for active; for example
        // mask 2 keeps the given id and active flag and only replaces name with "".
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? false : active);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.av
    public String d() {
        return bibliographyTypeId;
    }

    @Override // io.realm.av
    public void a(String bibliographyTypeId) {
        this.bibliographyTypeId = bibliographyTypeId;
    }

    @Override // io.realm.av
    public String e() {
        return bibliographyTypeName;
    }

    @Override // io.realm.av
    public void b(String bibliographyTypeName) {
        this.bibliographyTypeName = bibliographyTypeName;
    }

    @Override // io.realm.av
    public boolean f() {
        return active;
    }

    @Override // io.realm.av
    public void a(boolean active) {
        this.active = active;
    }

    public BibliographyTypeEntity(String id, String name, boolean active) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(id);
        b(name);
        a(active);
    }
}
