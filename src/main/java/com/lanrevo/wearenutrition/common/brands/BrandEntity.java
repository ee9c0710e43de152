/*
 * Describes one brand as a Realm object with three strings: id, name and logo. Every constructor
 * path reaches the three-argument constructor, which null-checks each string in turn and then
 * stores them through a(), b() and c(); the getters return d(), e() and f(), so reads go through
 * the same overridable accessors as writes.
 */
package com.lanrevo.wearenutrition.common.brands;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.az;
import io.realm.internal.RealmObjectProxy;

public class BrandEntity extends RealmObject implements az {

    /**
     * Companion defines nothing but its constructors, so this field holds no state.
     */
    public static final Companion Companion = new Companion(null);
    private String brandId;
    private String brandName;
    private String brandLogo;

    public final String getBrandId() {
        return d();
    }

    public final String getBrandName() {
        return e();
    }

    public final String getBrandLogo() {
        return f();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BrandEntity() {
        // Mask 7 sets all three bits, so id, name and logo all start as "".
        this(null, null, null, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public BrandEntity(String id, String name, String logo, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, bit 2 is name, bit 4 is logo; mask 5, for instance, replaces id and logo
        // with "" and keeps the given name.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : logo);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.az
    public String d() {
        return brandId;
    }

    @Override // io.realm.az
    public void a(String brandId) {
        this.brandId = brandId;
    }

    @Override // io.realm.az
    public String e() {
        return brandName;
    }

    @Override // io.realm.az
    public void b(String brandName) {
        this.brandName = brandName;
    }

    @Override // io.realm.az
    public String f() {
        return brandLogo;
    }

    @Override // io.realm.az
    public void c(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public BrandEntity(String id, String name, String logo) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(id);
        b(name);
        c(logo);
    }
}
