/*
 * Keeps a versioned list of country subdivision lookup entries as a Realm object whose primary key
 * is catalogVersion. All constructors finish in the two-argument one, which checks the list for
 * null and stores both values through a(int) and a(RealmList); getCountrySubdivisions returns the
 * list through c() rather than the field, so an overriding subclass supplies the value.
 */
package com.lanrevo.wearenutrition.common.countries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.bj;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class CountrySubdivisionCatalog extends RealmObject implements bj {

    @PrimaryKey
    private int catalogVersion;
    private RealmList<CountrySubdivisionEntity> countrySubdivisions;

    public final RealmList<CountrySubdivisionEntity> getCountrySubdivisions() {
        return c();
    }

    public CountrySubdivisionCatalog() {
        // Mask 3 means the 0 and null here are discarded: the result has version 1 and a new empty
        // RealmList.
        this(0, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public CountrySubdivisionCatalog(int catalogVersion, RealmList countrySubdivisions, int mask, DefaultConstructorMarker marker) {
        // For example mask 1 with version 4 and a non-null list yields version 1 and keeps that
        // list.
        this((mask & 1) != 0 ? 1 : catalogVersion, (mask & 2) != 0 ? new RealmList() : countrySubdivisions);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.bj
    public int b() {
        return catalogVersion;
    }

    @Override // io.realm.bj
    public void a(int catalogVersion) {
        this.catalogVersion = catalogVersion;
    }

    @Override // io.realm.bj
    public RealmList c() {
        return countrySubdivisions;
    }

    @Override // io.realm.bj
    public void a(RealmList countrySubdivisions) {
        this.countrySubdivisions = countrySubdivisions;
    }

    public CountrySubdivisionCatalog(int catalogVersion, RealmList<CountrySubdivisionEntity> countrySubdivisions) {
        super();
        Intrinsics.checkNotNullParameter(countrySubdivisions, "countrySubdivisions");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(catalogVersion);
        a(countrySubdivisions);
    }
}
