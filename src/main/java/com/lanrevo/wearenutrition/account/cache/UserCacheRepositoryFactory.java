/*
 * Dagger factory that builds a UserCacheRepository from a RealmDatabase, either through an
 * instance holding a Provider or through the static newInstance.
 */
package com.lanrevo.wearenutrition.account.cache;

import com.lanrevo.core.data.database.realm.RealmDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class UserCacheRepositoryFactory implements Factory {
    private final Provider<RealmDatabase> realmProvider;

    public UserCacheRepositoryFactory(final Provider<RealmDatabase> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    @NotNull
    public UserCacheRepository get() {
        // Each call asks the provider again and builds a new repository; any scoping comes from
        // the provider.
        return UserCacheRepositoryFactory.newInstance(this.realmProvider.get());
    }

    @NotNull
    public static UserCacheRepositoryFactory create(@NotNull final Provider<RealmDatabase> realmProvider) {
        return new UserCacheRepositoryFactory(realmProvider);
    }

    @NotNull
    public static UserCacheRepository newInstance(@NotNull final RealmDatabase realmInstance) {
        // Static path that needs no provider, for callers that already hold the database.
        return new UserCacheRepository(realmInstance);
    }
}
