/*
 * Dagger factory that builds a CacheDatabaseRepository from a provided RealmDatabase. Each get()
 * or createInstance() call asks the provider again and constructs a new repository through
 * newInstance. The static create and newInstance let callers build the factory or the repository
 * directly.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import com.lanrevo.core.data.database.realm.RealmDatabase;

public final class CacheDatabaseRepositoryFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<RealmDatabase> realmInstanceProvider;
  
  @Override
  public Object get() {
    return createInstance();
  }
  
  public CacheDatabaseRepository createInstance() {
    return newInstance((RealmDatabase)this.realmInstanceProvider.get());
  }
  
  public CacheDatabaseRepositoryFactory(javax.inject.Provider<RealmDatabase> realmInstanceProvider) {
    this.realmInstanceProvider = realmInstanceProvider;
  }
  
  public static CacheDatabaseRepositoryFactory create(javax.inject.Provider<RealmDatabase> realmInstanceProvider) {
    return new CacheDatabaseRepositoryFactory(realmInstanceProvider);
  }
  
  public static CacheDatabaseRepository newInstance(RealmDatabase realmInstance) {
    return new CacheDatabaseRepository(realmInstance);
  }
}
