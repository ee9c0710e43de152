/*
 * Supplies the CacheApi service by fetching a Retrofit instance from its provider and handing it
 * to NetworkServiceModule.provideCacheService, failing fast if that returns null.
 */
package com.lanrevo.wearenutrition.splash.di;

import com.lanrevo.wearenutrition.cache.network.api.CacheApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CacheServiceFactory implements Factory<CacheApi> {
   private final NetworkServiceModule module;

   private final Provider<Retrofit> retrofitProvider;

   public CacheServiceFactory(NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public CacheApi get() {
      // The Retrofit provider is read on every call, so each get() asks the module for a new
      // service proxy.
      return provideCacheService(this.module, this.retrofitProvider.get());
   }

   public static CacheServiceFactory create(NetworkServiceModule module, Provider<Retrofit> retrofit) {
      return new CacheServiceFactory(module, retrofit);
   }

   public static CacheApi provideCacheService(NetworkServiceModule module, Retrofit retrofit) {
      // A null result from the module throws NullPointerException with this message.
      return Preconditions.checkNotNull(module.provideCacheService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
