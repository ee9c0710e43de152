/*
 * Stores one category as a Realm-persisted object keyed by id, with a name, a parent string and a
 * RealmList of ProductRealm entries. Every constructor and public getter goes through the
 * realmGet$/realmSet$ accessors instead of the fields, so a RealmObjectProxy subclass that
 * overrides those accessors sees the same reads and writes. The no-argument constructor builds an
 * instance with empty strings and an empty product list.
 */
package com.lanrevo.wearenutrition.vademecum.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.cp;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

public class CategoryRealm extends RealmObject implements cp {
    /**
     * id is the primary key, so no two stored categories can share it; the constructors default it
     * to an empty string, not null.
     */
    @PrimaryKey
    private String id;
    private String name;
    /**
     * parent is a plain string, not a link to another CategoryRealm; it defaults to empty.
     */
    private String parent;
    private RealmList<ProductRealm> products;

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    // Fills in defaults for every argument whose bit is set in mask.
    public CategoryRealm(String id, String name, String parent, RealmList products, int mask, DefaultConstructorMarker marker) {
        // Example: mask 15 (binary 1111) replaces all four, giving id, name and parent of "" and a
        // fresh empty RealmList; mask 4 would replace only parent.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : parent, (mask & 8) != 0 ? new RealmList() : products);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    /**
     * In this class the stored list itself is returned, not a copy.
     */
    public final RealmList<ProductRealm> getProducts() {
        return realmGet$products();
    }

    public CategoryRealm(String id, String name, String parent, RealmList<ProductRealm> products) {
        // All four arguments must be non-null, the list included; a null throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(products, "products");

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }

        // Values are written through the setters, which a proxy subclass can override.
        realmSet$id(id);



        realmSet$name(name);



        realmSet$parent(parent);



        realmSet$products(products);

    }

    public CategoryRealm() {
        // Passing 15 sets every mask bit, so all four nulls are replaced before the null checks in
        // the four-argument constructor run.
        this(
                null,
                null,
                null,
                null, 15, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }


    @Override
    public void realmSet$products(RealmList<ProductRealm> products) {
        // Stores the given list reference as is.
        this.products = products;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$parent() {
        return this.parent;
    }

    @Override
    public RealmList<ProductRealm> realmGet$products() {
        return this.products;
    }
}
