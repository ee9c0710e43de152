/*
 * A Dagger factory for RealmStore: get asks the provider for a database on each call and returns a
 * new store, and newInstance builds one directly from a given database.
 */
package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.core.data.database.realm.RealmDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmStoreFactory implements Factory {
    private final Provider<RealmDatabase> realmProvider;

    public RealmStoreFactory(Provider<RealmDatabase> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public RealmStore get() {
        return newInstance(realmProvider.get());
    }

    public static RealmStoreFactory create(Provider<RealmDatabase> realmProvider) {
        return new RealmStoreFactory(realmProvider);
    }

    public static RealmStore newInstance(RealmDatabase realmInstance) {
        return new RealmStore(realmInstance);
    }
}
