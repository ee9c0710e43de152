/*
 * Dagger-style factory that gets a RealmDatabase from DatabaseModule, which needs a
 * RealmKeyManager; that key manager in turn depends on RealmKeyManagerFactory's SecureStore.
 */
package com.lanrevo.b.a.database.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.core.data.database.realm.RealmKeyManager;

import javax.inject.Provider;

public final class RealmRepositoryFactory implements Factory<RealmDatabase> {
  private final DatabaseModule module;

  private final Provider<RealmKeyManager> realmKeyManagerProvider;

  public RealmRepositoryFactory(DatabaseModule module,
      Provider<RealmKeyManager> realmKeyManagerProvider) {
    this.module = module;
    this.realmKeyManagerProvider = realmKeyManagerProvider;
  }

  @Override
  public RealmDatabase get() {
    // The key manager is obtained first because the database cannot be built without it.
    return provideRealmRepository(module, realmKeyManagerProvider.get());
  }

  public static RealmRepositoryFactory create(DatabaseModule module,
      Provider<RealmKeyManager> realmKeyManagerProvider) {
    return new RealmRepositoryFactory(module, realmKeyManagerProvider);
  }

  public static RealmDatabase provideRealmRepository(DatabaseModule instance,
      RealmKeyManager realmKeyManager) {
    // A null return from the module becomes a NullPointerException carrying this message rather
    // than a null database.
    return Preconditions.checkNotNull(instance.provideRealmRepository(realmKeyManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
