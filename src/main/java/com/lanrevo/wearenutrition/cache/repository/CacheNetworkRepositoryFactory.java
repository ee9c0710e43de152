/*
 * Dagger factory that builds a CacheNetworkRepository from a provided CacheApi. get() and
 * createInstance() ask the provider for the API on each call and hand it to newInstance, so each
 * call constructs a new repository. The static create and newInstance need no factory instance.
 */
package com.lanrevo.wearenutrition.cache.repository;

import com.lanrevo.wearenutrition.cache.network.api.CacheApi;

public final class CacheNetworkRepositoryFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<CacheApi> cacheNetworkServiceProvider;
  
  @Override
  public Object get()
  {
    return createInstance();
  }
  
  public CacheNetworkRepository createInstance()
  {
    return newInstance((CacheApi)this.cacheNetworkServiceProvider.get());
  }
  
  public CacheNetworkRepositoryFactory(javax.inject.Provider<CacheApi> cacheNetworkServiceProvider) 
  {
    this.cacheNetworkServiceProvider = cacheNetworkServiceProvider;
  }
  
  public static CacheNetworkRepositoryFactory create(javax.inject.Provider<CacheApi> cacheNetworkServiceProvider) 
  {
    return new CacheNetworkRepositoryFactory(cacheNetworkServiceProvider);
  }
  
  public static CacheNetworkRepository newInstance(CacheApi cacheNetworkService) 
  {
    return new CacheNetworkRepository(cacheNetworkService);
  }
}
