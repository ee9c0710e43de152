/*
 * A Dagger factory for BibliographyService. On get(), it reads a Retrofit from its provider and
 * passes it to BibliographyServiceModule.provideBibliographyService, which asks Retrofit to create
 * the service.
 */
package com.lanrevo.wearenutrition.bibliography.di;

import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;

import retrofit2.Retrofit;

public final class BibliographyServiceFactory implements dagger.internal.Factory {
  private final BibliographyServiceModule module;
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public BibliographyServiceFactory(BibliographyServiceModule paramBibliographyServiceModule, javax.inject.Provider<Retrofit> paramProvider) {
    module = paramBibliographyServiceModule;
    retrofitProvider = paramProvider;
  }

  public BibliographyService provideService() {
    // Retrofit is fetched from the provider on every call, so each get() calls retrofit.create
    // again.
    return provideBibliographyService(module, (Retrofit) retrofitProvider.get());
  }

  public static BibliographyServiceFactory create(BibliographyServiceModule paramBibliographyServiceModule, javax.inject.Provider<Retrofit> paramProvider) {
    return new BibliographyServiceFactory(paramBibliographyServiceModule, (javax.inject.Provider<Retrofit>) paramProvider);
  }

  public static BibliographyService provideBibliographyService(BibliographyServiceModule paramBibliographyServiceModule,
                                                              Retrofit paramRetrofit) {
    BibliographyService service = paramBibliographyServiceModule.provideBibliographyService(paramRetrofit);

    // A null service fails here with the message rather than reaching the caller.
    return (BibliographyService) Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideService();
  }
}
