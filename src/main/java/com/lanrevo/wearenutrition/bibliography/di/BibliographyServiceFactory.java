package com.lanrevo.wearenutrition.bibliography.di;

import b.b.h;

import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;

import e.s;

/**
 * Factory for BibliographyService. It keeps the module and a retrofit provider, and construction
 * is left to BibliographyServiceModule.
 */
public final class BibliographyServiceFactory implements b.b.d_2 {
  private final BibliographyServiceModule module;
  private final javax.a.a_2<s> retrofitProvider;

  public BibliographyServiceFactory(BibliographyServiceModule paramBibliographyServiceModule, javax.a.a_2<s> paramProvider) {
    module = paramBibliographyServiceModule;
    retrofitProvider = paramProvider;
  }

  /**
   * The provider is queried on every call. Nothing is cached in this class.
   */
  public BibliographyService provideService() {
    return provideBibliographyService(module, (s) retrofitProvider.d());
  }

  public static BibliographyServiceFactory create(BibliographyServiceModule paramBibliographyServiceModule, javax.a.a_2<s> paramProvider) {
    return new BibliographyServiceFactory(paramBibliographyServiceModule, (javax.a.a_2<s>) paramProvider);
  }

  /**
   * Static form of the same construction, usable without a factory instance.
   */
  public static BibliographyService provideBibliographyService(BibliographyServiceModule paramBibliographyServiceModule,
                                                              s paramRetrofit) {
    BibliographyService service = paramBibliographyServiceModule.provideBibliographyService(paramRetrofit);

    return (BibliographyService) h.a(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object d() {
    return provideService();
  }
}
