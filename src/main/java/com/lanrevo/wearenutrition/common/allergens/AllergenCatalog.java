/*
 * Holds one versioned list of allergen entries as a Realm object; the @PrimaryKey on
 * catalogVersion lets a Realm keep at most one catalog per version number. Every constructor ends
 * in the two-argument one, which rejects a null list and stores both values through the accessor
 * methods, and getAllergens also reads through an accessor rather than the field.
 */
package com.lanrevo.wearenutrition.common.allergens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.at;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class AllergenCatalog extends RealmObject implements at {

    @PrimaryKey
    private int catalogVersion;
    private RealmList<AllergenEntity> allergens;

    public final RealmList<AllergenEntity> getAllergens() {
        return c();
    }

    public AllergenCatalog() {
        // Mask 3 sets both bits, so the 0 and null passed here are replaced: the catalog gets
        // version 1 and a new empty RealmList.
        this(0, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public AllergenCatalog(int catalogVersion, RealmList allergens, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : catalogVersion, (mask & 2) != 0 ? new RealmList() : allergens);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.at
    public int b() {
        return catalogVersion;
    }

    @Override // io.realm.at
    public void a(int catalogVersion) {
        this.catalogVersion = catalogVersion;
    }

    @Override // io.realm.at
    public RealmList c() {
        return allergens;
    }

    @Override // io.realm.at
    public void a(RealmList allergens) {
        this.allergens = allergens;
    }

    public AllergenCatalog(int catalogVersion, RealmList<AllergenEntity> allergens) {
        super();
        Intrinsics.checkNotNullParameter(allergens, "allergens");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        // Writing through a(...) instead of the fields lets a RealmObjectProxy subclass that
        // overrides these methods receive the values.
        a(catalogVersion);
        a(allergens);
    }
}
