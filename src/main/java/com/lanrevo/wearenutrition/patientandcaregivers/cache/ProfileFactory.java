/*
 * Dagger factory that builds a CacheRepository: each get() call takes a RealmDatabase from the
 * injected provider and passes it to newProfile, which constructs a new repository, so no instance
 * is kept here between calls.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.cache;

import com.lanrevo.core.data.database.realm.RealmDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<CacheRepository> {
    private final Provider<RealmDatabase> provider;

    public ProfileFactory(Provider<RealmDatabase> realmProvider) {
        this.provider = realmProvider;
    }

    @Override
    public CacheRepository get() {
        return newProfile(provider.get());
    }

    public static ProfileFactory create(Provider<RealmDatabase> realm) {
        return new ProfileFactory(realm);
    }

    public static CacheRepository newProfile(RealmDatabase realm) {
        return new CacheRepository(realm);
    }
}
