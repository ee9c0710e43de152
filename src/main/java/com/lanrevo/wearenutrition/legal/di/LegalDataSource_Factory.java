/*
 * Dagger factory that yields a LegalDataSource. get() calls provideLegalDataSource(), which pulls
 * a LegalService from the injected provider on every call. It passes that service, with the
 * LegalModule instance, to the static proxy, which delegates to LegalModule.provideLegalDataSource
 * and rejects a null result.
 */
package com.lanrevo.wearenutrition.legal.di;

import com.lanrevo.wearenutrition.register.data.datasource.LegalDataSource;
import com.lanrevo.wearenutrition.register.data.service.LegalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalDataSource_Factory implements Factory {
  private final LegalModule module;

  private final Provider<LegalService> legalServiceProvider;

  @Override
  public Object get() {
    return provideLegalDataSource();
  }

  public LegalDataSource_Factory(LegalModule module, Provider<LegalService> legalServiceProvider) {
    this.module = module;
    this.legalServiceProvider = legalServiceProvider;
  }

  public LegalDataSource provideLegalDataSource() {
    return proxyProvideLegalDataSource(module, legalServiceProvider.get());
  }

  public static LegalDataSource_Factory create(LegalModule module,
      Provider<LegalService> legalServiceProvider) {
    return new LegalDataSource_Factory(module, legalServiceProvider);
  }

  /**
   * Proxies {@link LegalModule#provideLegalDataSource(LegalService)}.
   */
  public static LegalDataSource proxyProvideLegalDataSource(LegalModule instance,
      LegalService legalService) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers of this factory never receive null.
    return Preconditions.checkNotNull(instance.provideLegalDataSource(legalService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
