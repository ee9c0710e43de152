/*
 * Stores the root vademecum record as a Realm-persisted object keyed by id, with a name and an
 * ordered RealmList of CategoryRealm entries, each of which holds its own products. Constructors
 * and getters use the realmGet$/realmSet$ accessors, so a RealmObjectProxy subclass that overrides
 * them sees every read and write. The no-argument constructor produces an empty id, an empty name
 * and an empty category list.
 */
package com.lanrevo.wearenutrition.vademecum.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.cr;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

public class VademecumRealm extends RealmObject implements cr {
    @PrimaryKey
    private String id;
    private String name;
    private RealmList<CategoryRealm> categories;

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    // Fills in defaults for every argument whose bit is set in mask.
    public VademecumRealm(String id, String name, RealmList categories, int mask, DefaultConstructorMarker marker) {
        // Three bits are used here: 1 for id, 2 for name and 4 for categories; the no-argument
        // constructor's mask 7 (binary 111) replaces all three.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? new RealmList() : categories);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    public final RealmList<CategoryRealm> getCategories() {
        return realmGet$categories();
    }

    public VademecumRealm(String id, String name, RealmList<CategoryRealm> categories) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        // All three arguments must be non-null, the list included.
        Intrinsics.checkNotNullParameter(categories, "categories");

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }

        realmSet$id(id);



        realmSet$name(name);



        realmSet$categories(categories);

    }

    public VademecumRealm() {
        // Mask 7 covers every parameter, so none of the null arguments reaches the null checks.
        this(
                null,
                null,
                null, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }


    @Override
    public void realmSet$categories(RealmList<CategoryRealm> categories) {
        // Keeps the given list reference, so the category order is whatever order the caller's
        // list has.
        this.categories = categories;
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
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public RealmList<CategoryRealm> realmGet$categories() {
        return this.categories;
    }
}
