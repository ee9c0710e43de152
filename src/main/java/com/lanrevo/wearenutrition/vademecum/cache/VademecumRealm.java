package com.lanrevo.wearenutrition.vademecum.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.ad;
import io.realm.cr;
import io.realm.internal.n;
import io.realm.z;

public class VademecumRealm extends ad implements cr {
    private String id;
    private String name;
    private z<CategoryRealm> categories;

    /**
     * Reads through realmGet$ so an overriding subclass controls the value callers get.
     */
    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    // Fills in defaults for every argument whose bit is set in mask.
    public VademecumRealm(String id, String name, z categories, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, 2 name, 4 categories; strings default to "" and categories to a new z.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? new z() : categories);
        if (this instanceof n) {
            ((n) this).H_();
        }
    }

    public final z<CategoryRealm> getCategories() {
        return realmGet$categories();
    }

    public VademecumRealm(String id, String name, z<CategoryRealm> categories) {
        Intrinsics.d(id, "id");
        Intrinsics.d(name, "name");
        Intrinsics.d(categories, "categories");

        // Runs only for instances that are also n, and before any field is set.
        if (this instanceof n) {
            ((n) this).H_();
        }

        realmSet$id(id);



        realmSet$name(name);



        realmSet$categories(categories);

    }

    public VademecumRealm() {
        // Mask 7 is binary 111, so id and name become "" and categories a new z.
        this(
                null,
                null,
                null, 7, null);
        if (this instanceof n) {
            ((n) this).H_();
        }
    }


    @Override
    public void realmSet$categories(z<CategoryRealm> categories) {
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
    public z<CategoryRealm> realmGet$categories() {
        return this.categories;
    }
}
