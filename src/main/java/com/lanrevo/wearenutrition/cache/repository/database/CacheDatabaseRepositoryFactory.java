package com.lanrevo.wearenutrition.cache.repository.database;

import com.lanrevo.base.data.database.realm.RealmDatabase;

public final class CacheDatabaseRepositoryFactory implements b.b.d_2
{
  private final javax.a.a_2<RealmDatabase> realmInstanceProvider;
  
  @Override
  public Object d() {
    return get();
  }
  
  /**
   * Every call asks the provider for a database and builds a new repository, so repositories are
   * not reused between calls.
   */
  public CacheDatabaseRepository get() {
    return newInstance((RealmDatabase)this.realmInstanceProvider.d());
  }
  
  public CacheDatabaseRepositoryFactory(javax.a.a_2<RealmDatabase> realmInstanceProvider) {
    this.realmInstanceProvider = realmInstanceProvider;
  }
  
  public static CacheDatabaseRepositoryFactory create(javax.a.a_2<RealmDatabase> realmInstanceProvider) {
    return new CacheDatabaseRepositoryFactory(realmInstanceProvider);
  }
  
  /**
   * Builds a repository straight from a database instance, without a provider.
   */
  public static CacheDatabaseRepository newInstance(RealmDatabase realmInstance) {
    return new CacheDatabaseRepository(realmInstance);
  }
}
