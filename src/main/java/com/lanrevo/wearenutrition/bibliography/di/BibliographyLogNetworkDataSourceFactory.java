package com.lanrevo.wearenutrition.bibliography.di;

import b.b.h;

import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographyLogger;
import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;

/**
 * Factory for BibliographyLogger. It keeps the module and a service provider, and construction is
 * left to BibliographyModule.provideLogNetworkDataSource.
 */
public final class BibliographyLogNetworkDataSourceFactory implements b.b.d_2 {
  private final BibliographyModule module;
  private final javax.a.a_2<BibliographyService> serviceProvider;

  public BibliographyLogNetworkDataSourceFactory(BibliographyModule paramBibliographyModule, javax.a.a_2<BibliographyService> paramProvider) {
    module = paramBibliographyModule;
    serviceProvider = paramProvider;
  }

  /**
   * The service provider is asked for a value on each call, so whether the service is shared
   * depends on that provider.
   */
  public BibliographyLogger provideLogDataSource() {
    return provideLogDataSource(module, (BibliographyService)serviceProvider.d());
  }

  public static BibliographyLogNetworkDataSourceFactory create(BibliographyModule paramBibliographyModule,
                                                               javax.a.a_2<BibliographyService> paramProvider) {
    return new BibliographyLogNetworkDataSourceFactory(paramBibliographyModule, (javax.a.a_2<BibliographyService>) paramProvider);
  }

  /**
   * Static path for the same construction, usable without a factory instance.
   */
  public static BibliographyLogger provideLogDataSource(BibliographyModule paramBibliographyModule,
                                                        BibliographyService paramBibliographyService) {
    BibliographyLogger logger = paramBibliographyModule.provideLogNetworkDataSource(paramBibliographyService);

    return (BibliographyLogger) h.a(logger, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object d() {
    return provideLogDataSource();
  }
}
