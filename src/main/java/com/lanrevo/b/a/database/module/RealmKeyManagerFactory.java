/*
 * Dagger-style factory that gets a RealmKeyManager by calling
 * DatabaseModule.provideRealmKeyManager with a SecureStore taken from its provider.
 */
package com.lanrevo.b.a.database.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.secure.store.SecureStore;
import com.lanrevo.core.data.database.realm.RealmKeyManager;

import javax.inject.Provider;

public final class RealmKeyManagerFactory implements Factory<RealmKeyManager> {
  private final DatabaseModule module;

  private final Provider<SecureStore> secureDatasourceProvider;

  public RealmKeyManagerFactory(DatabaseModule module,
      Provider<SecureStore> secureDatasourceProvider) {
    this.module = module;
    this.secureDatasourceProvider = secureDatasourceProvider;
  }

  @Override
  public RealmKeyManager get() {
    // The SecureStore provider is resolved afresh on each get, and the module method creates a new
    // key manager each time.
    return provideRealmKeyManager(module, secureDatasourceProvider.get());
  }

  public static RealmKeyManagerFactory create(DatabaseModule module,
      Provider<SecureStore> secureDatasourceProvider) {
    return new RealmKeyManagerFactory(module, secureDatasourceProvider);
  }

  public static RealmKeyManager provideRealmKeyManager(DatabaseModule instance,
      SecureStore secureDatasource) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideRealmKeyManager(secureDatasource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
