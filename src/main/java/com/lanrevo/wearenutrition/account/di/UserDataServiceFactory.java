/*
 * Supplies AccountService to the injector. get and the instance method pull a Retrofit from the
 * provider and hand it to the static method, which asks UserDataServiceModule for the service.
 */
package com.lanrevo.wearenutrition.account.di;

import com.lanrevo.wearenutrition.account.api.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory creating the [AccountService] through [UserDataServiceModule]
 */
public final class UserDataServiceFactory implements Factory<AccountService> {
   private final UserDataServiceModule module;
   private final Provider<Retrofit> retrofitProvider;

   @Override
   public AccountService get() {
      // Nothing is cached here, so each call asks the provider and the module again.
      return this.provideUserDataService();
   }

   public UserDataServiceFactory(UserDataServiceModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public AccountService provideUserDataService() {
      return provideUserDataService(this.module, this.retrofitProvider.get());
   }

   public static UserDataServiceFactory create(UserDataServiceModule module, Provider<Retrofit> retrofitProvider) {
      return new UserDataServiceFactory(module, retrofitProvider);
   }

   public static AccountService provideUserDataService(UserDataServiceModule module, Retrofit retrofit) {
      // A null from the module throws with this message instead of being returned.
      return Preconditions.checkNotNull(module.provideUserDataService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
