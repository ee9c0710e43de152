/*
 * Dagger factory for LegalService. Each get() takes a Retrofit from the provider and passes it,
 * with the LegalModule, to the static proxy. The proxy calls LegalModule.provideLegalService and
 * throws if it returns null.
 */
package com.lanrevo.wearenutrition.legal.di;

import com.lanrevo.wearenutrition.register.data.service.LegalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LegalService_Factory implements Factory {
  private final LegalModule module;

  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideLegalService();
  }

  public LegalService_Factory(LegalModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public LegalService provideLegalService() {
    return proxyProvideLegalService(module, retrofitProvider.get());
  }

  public static LegalService_Factory create(LegalModule module, Provider<Retrofit> retrofitProvider) {
    return new LegalService_Factory(module, retrofitProvider);
  }

  /**
   * Proxies {@link LegalModule#provideLegalService(Retrofit)}.
   */
  public static LegalService proxyProvideLegalService(LegalModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException and this message instead of handing null to the consumer.
    return Preconditions.checkNotNull(instance.provideLegalService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
