/*
 * Stores a versioned list of brands as a Realm object, with catalogVersion as the primary key so
 * one Realm holds a single catalog per version. The two-argument constructor is where every path
 * ends: it rejects a null list and writes both values through the accessors, and getBrands reads
 * the list back through c().
 */
package com.lanrevo.wearenutrition.common.brands;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.bb;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class BrandCatalog extends RealmObject implements bb {

    @PrimaryKey
    private int catalogVersion;
    private RealmList<BrandEntity> brands;

    public final RealmList<BrandEntity> getBrands() {
        return c();
    }

    public BrandCatalog() {
        // Mask 3 makes this the default catalog: version 1 and an empty RealmList, whatever the 0
        // and null say.
        this(0, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public BrandCatalog(int catalogVersion, RealmList brands, int mask, DefaultConstructorMarker marker) {
        // If bit 2 is clear and brands is null, the call fails in the two-argument constructor's
        // null check.
        this((mask & 1) != 0 ? 1 : catalogVersion, (mask & 2) != 0 ? new RealmList() : brands);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.bb
    public int b() {
        return catalogVersion;
    }

    @Override // io.realm.bb
    public void a(int catalogVersion) {
        this.catalogVersion = catalogVersion;
    }

    @Override // io.realm.bb
    public RealmList c() {
        return brands;
    }

    @Override // io.realm.bb
    public void a(RealmList brands) {
        this.brands = brands;
    }

    public BrandCatalog(int catalogVersion, RealmList<BrandEntity> brands) {
        super();
        Intrinsics.checkNotNullParameter(brands, "brands");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(catalogVersion);
        a(brands);
    }
}
