/*
 * Builds the BibliographyStore for injection by taking a network cache repository and a database
 * cache repository from their providers and passing both to
 * RepositoryModule.provideCacheRepository. get() resolves both providers on every call. Whether
 * the resulting store is shared therefore depends on how those providers are scoped. The static
 * helper refuses to return null.
 */
package com.lanrevo.wearenutrition.splash.di;

import com.lanrevo.wearenutrition.cache.repository.CacheNetworkRepository;
import com.lanrevo.wearenutrition.cache.repository.database.CacheDatabaseRepository;
import com.lanrevo.wearenutrition.bibliography.cache.BibliographyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheRepositoryFactory implements Factory<BibliographyStore> {
   /**
    * The module whose provideCacheRepository does the actual construction; kept so get() can pass
    * it to the static helper.
    */
   private final RepositoryModule module;

   private final Provider<CacheNetworkRepository> cacheNetworkDataSourceProvider;

   private final Provider<CacheDatabaseRepository> cacheRealmDataSourceProvider;

   public CacheRepositoryFactory(RepositoryModule module, Provider<CacheNetworkRepository> cacheNetworkDataSourceProvider, Provider<CacheDatabaseRepository> cacheRealmDataSourceProvider) {
      this.module = module;
      this.cacheNetworkDataSourceProvider = cacheNetworkDataSourceProvider;
      this.cacheRealmDataSourceProvider = cacheRealmDataSourceProvider;
   }

   @Override
   public BibliographyStore get() {
      // The network provider is read before the database provider; an exception from either leaves
      // get() before the module is called.
      return provideCacheRepository(this.module, this.cacheNetworkDataSourceProvider.get(), this.cacheRealmDataSourceProvider.get());
   }

   public static CacheRepositoryFactory create(RepositoryModule module, Provider<CacheNetworkRepository> cacheNetworkDataSource, Provider<CacheDatabaseRepository> cacheRealmDataSource) {
      return new CacheRepositoryFactory(module, cacheNetworkDataSource, cacheRealmDataSource);
   }

   public static BibliographyStore provideCacheRepository(RepositoryModule module, CacheNetworkRepository cacheNetworkDataSource, CacheDatabaseRepository cacheRealmDataSource) {
      // A null from the module throws NullPointerException with this message, so get() never hands
      // out a null store.
      return Preconditions.checkNotNull(module.provideCacheRepository(cacheNetworkDataSource, cacheRealmDataSource), "Cannot return null from a non-@Nullable @Provides method");
   }
}
