/*
 * Stores one key/value lookup pair as a Realm object, both parts strings. The default-argument
 * constructor replaces omitted values with empty strings before the two-argument constructor
 * null-checks key then value and writes them through a(String) and b(String); getLookupKey and
 * getLookupValue read back through c() and d().
 */
package com.lanrevo.wearenutrition.common.countries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.bh;
import io.realm.internal.RealmObjectProxy;

public class CountrySubdivisionEntity extends RealmObject implements bh {

    private String lookupKey;
    private String lookupValue;

    public final String getLookupKey() {
        return c();
    }

    public final String getLookupValue() {
        return d();
    }

    public CountrySubdivisionEntity() {
        // Mask 3 selects both defaults, so the pair starts as "" and "".
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public CountrySubdivisionEntity(String key, String value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? "" : value);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.bh
    public String c() {
        return lookupKey;
    }

    @Override // io.realm.bh
    public void a(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    @Override // io.realm.bh
    public String d() {
        return lookupValue;
    }

    @Override // io.realm.bh
    public void b(String lookupValue) {
        this.lookupValue = lookupValue;
    }

    public CountrySubdivisionEntity(String key, String value) {
        super();
        // A null key throws here before value is checked or anything is stored.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(key);
        b(value);
    }
}
