/*
 * A Dagger factory that supplies a BibliographyLogger. On get(), it takes a BibliographyService
 * from its provider and hands it to BibliographyModule.provideLogNetworkDataSource, which wraps it
 * in a new BibliographyLoggerImpl. The static methods let a caller build the factory or a logger
 * without going through get().
 */
package com.lanrevo.wearenutrition.bibliography.di;

import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographyLogger;
import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;

public final class BibliographyLogNetworkDataSourceFactory implements dagger.internal.Factory {
  private final BibliographyModule module;
  private final javax.inject.Provider<BibliographyService> serviceProvider;

  public BibliographyLogNetworkDataSourceFactory(BibliographyModule paramBibliographyModule, javax.inject.Provider<BibliographyService> paramProvider) {
    module = paramBibliographyModule;
    serviceProvider = paramProvider;
  }

  /**
   * The provider is queried on every call, not once at construction, so each call builds a new
   * logger around the service the provider returns.
   */
  public BibliographyLogger provideLogDataSource() {
    return provideLogDataSource(module, (BibliographyService)serviceProvider.get());
  }

  public static BibliographyLogNetworkDataSourceFactory create(BibliographyModule paramBibliographyModule,
                                                               javax.inject.Provider<BibliographyService> paramProvider) {
    return new BibliographyLogNetworkDataSourceFactory(paramBibliographyModule, (javax.inject.Provider<BibliographyService>) paramProvider);
  }

  public static BibliographyLogger provideLogDataSource(BibliographyModule paramBibliographyModule,
                                                        BibliographyService paramBibliographyService) {
    BibliographyLogger logger = paramBibliographyModule.provideLogNetworkDataSource(paramBibliographyService);

    // If the module returns null, this fails with the given message instead of handing out a null
    // logger.
    return (BibliographyLogger) Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideLogDataSource();
  }
}
