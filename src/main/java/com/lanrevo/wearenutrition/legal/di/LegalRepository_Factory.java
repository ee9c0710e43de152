/*
 * Dagger factory for LegalRepository. get() and provideLegalRepository() fetch a LegalDataSource
 * from the provider and hand it, with the LegalRepositoryModule, to the static proxy, which calls
 * the module and rejects a null result. create() is the static entry point that builds the factory
 * from the module and the provider.
 */
package com.lanrevo.wearenutrition.legal.di;

import com.lanrevo.wearenutrition.legal.domain.LegalRepository;
import com.lanrevo.wearenutrition.register.data.datasource.LegalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalRepository_Factory implements Factory {
  private final LegalRepositoryModule module;

  private final Provider<LegalDataSource> legalDataSourceProvider;

  @Override
  public Object get() {
    return provideLegalRepository();
  }

  public LegalRepository_Factory(LegalRepositoryModule module,
      Provider<LegalDataSource> legalDataSourceProvider) {
    this.module = module;
    this.legalDataSourceProvider = legalDataSourceProvider;
  }

  public LegalRepository provideLegalRepository() {
    // The provider is queried on every call, so whether repositories share one data source depends
    // on how that provider is scoped.
    return proxyProvideLegalRepository(module, legalDataSourceProvider.get());
  }

  public static LegalRepository_Factory create(LegalRepositoryModule module,
      Provider<LegalDataSource> legalDataSourceProvider) {
    return new LegalRepository_Factory(module, legalDataSourceProvider);
  }

  /**
   * Proxies {@link LegalRepositoryModule#provideLegalRepository(LegalDataSource)}.
   */
  public static LegalRepository proxyProvideLegalRepository(LegalRepositoryModule instance,
      LegalDataSource legalDataSource) {
    return Preconditions.checkNotNull(instance.provideLegalRepository(legalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
