/*
 * Builds the AccountService client from a given Retrofit instance, rejecting a null Retrofit up
 * front and a null result from Retrofit.create afterwards.
 */
package com.lanrevo.wearenutrition.account.di;

import com.lanrevo.wearenutrition.account.api.AccountService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Module to provide an instance of [AccountService]
 */
public final class UserDataServiceModule {

   public final AccountService provideUserDataService(Retrofit retrofit) {
      Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
      // Retrofit.create builds an implementation of the interface from its declared methods.
      Object service = retrofit.create(AccountService.class);
      Intrinsics.checkExpressionValueIsNotNull(service, "retrofit.create(UserDataServices::class.java)");
      return (AccountService)service;
   }
}
