/*
 * A Dagger factory for BibliographyRepository. The instance path runs from get through
 * provideRepository to the static provideBibliographyRepository. There, the values from the three
 * providers go to BibliographyModule.provideBibliographyRepository, and the result is checked for
 * null. The static create and provideBibliographyRepository let a caller build the factory, or a
 * repository from explicit dependencies, directly.
 */
package com.lanrevo.wearenutrition.bibliography.di;

import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographyLogger;
import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographySearch;
import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;

public final class BibliographyRepositoryFactory implements dagger.internal.Factory {
  private final BibliographyModule module;
  /**
   * The search data source that the repository passes to every lookup.
   */
  private final javax.inject.Provider<BibliographySearch> networkDataSourceProvider;
  /**
   * The filter source whose favorites shape list requests.
   */
  private final javax.inject.Provider<FilterRepository> filterRepositoryProvider;
  /**
   * The logger used only for log requests.
   */
  private final javax.inject.Provider<BibliographyLogger> logNetworkDataSourceProvider;

  public BibliographyRepositoryFactory(BibliographyModule paramBibliographyModule,
                                       javax.inject.Provider<BibliographySearch> paramProvider1,
                                       javax.inject.Provider<FilterRepository> paramProvider2,
                                       javax.inject.Provider<BibliographyLogger> paramProvider3) {
    module = paramBibliographyModule;
    networkDataSourceProvider = paramProvider1;
    filterRepositoryProvider = paramProvider2;
    logNetworkDataSourceProvider = paramProvider3;
  }

  public BibliographyRepository provideRepository() {
    // All three providers are read on every call, so each get() builds a new
    // BibliographyRepositoryImpl from whatever instances the providers return at that moment.
    return provideBibliographyRepository(module, (BibliographySearch)networkDataSourceProvider.get(), (FilterRepository)filterRepositoryProvider.get(), (BibliographyLogger)logNetworkDataSourceProvider.get());
  }

  public static BibliographyRepositoryFactory create(BibliographyModule paramBibliographyModule,
                                                     javax.inject.Provider<BibliographySearch> paramProvider1,
                                                     javax.inject.Provider<FilterRepository> paramProvider2,
                                                     javax.inject.Provider<BibliographyLogger> paramProvider3) {
    // The casts repeat the declared parameter types.
    return new BibliographyRepositoryFactory(paramBibliographyModule, (javax.inject.Provider<BibliographySearch>)paramProvider1, (javax.inject.Provider<FilterRepository>)paramProvider2, (javax.inject.Provider<BibliographyLogger>)paramProvider3);
  }

  public static BibliographyRepository provideBibliographyRepository(BibliographyModule paramBibliographyModule,
                                                                  BibliographySearch paramBibliographyRepository,
                                                                  FilterRepository paramFilterRepository,
                                                                  BibliographyLogger paramBibliographyLogger) {
    BibliographyRepository repository = paramBibliographyModule.provideBibliographyRepository(paramBibliographyRepository, paramFilterRepository, paramBibliographyLogger);
    // A null from the module throws here with the message, so callers never receive a null
    // repository.
    return (BibliographyRepository) Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideRepository();
  }
}
