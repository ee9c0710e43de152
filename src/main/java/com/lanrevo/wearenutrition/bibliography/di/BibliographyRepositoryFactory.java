package com.lanrevo.wearenutrition.bibliography.di;

import b.b.h;

import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographyLogger;
import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographySearch;
import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;

/**
 * Factory for BibliographyRepository. It keeps one provider per argument of
 * BibliographyModule.provideBibliographyRepository and leaves construction to the module.
 */
public final class BibliographyRepositoryFactory implements b.b.d_2 {
  private final BibliographyModule module;
  private final javax.a.a_2<BibliographySearch> networkDataSourceProvider;
  private final javax.a.a_2<FilterRepository> filterRepositoryProvider;
  private final javax.a.a_2<BibliographyLogger> logNetworkDataSourceProvider;

  /**
   * The providers are passed in this order: search source, filter repository, logger. This matches
   * the argument order of BibliographyModule.provideBibliographyRepository.
   */
  public BibliographyRepositoryFactory(BibliographyModule paramBibliographyModule,
                                       javax.a.a_2<BibliographySearch> paramProvider1,
                                       javax.a.a_2<FilterRepository> paramProvider2,
                                       javax.a.a_2<BibliographyLogger> paramProvider3) {
    module = paramBibliographyModule;
    networkDataSourceProvider = paramProvider1;
    filterRepositoryProvider = paramProvider2;
    logNetworkDataSourceProvider = paramProvider3;
  }

  /**
   * All three providers are queried on every call. Each repository gets whatever instances those
   * providers hand out at that moment.
   */
  public BibliographyRepository provideRepository() {
    return provideBibliographyRepository(module, (BibliographySearch)networkDataSourceProvider.d(), (FilterRepository)filterRepositoryProvider.d(), (BibliographyLogger)logNetworkDataSourceProvider.d());
  }

  public static BibliographyRepositoryFactory create(BibliographyModule paramBibliographyModule,
                                                     javax.a.a_2<BibliographySearch> paramProvider1,
                                                     javax.a.a_2<FilterRepository> paramProvider2,
                                                     javax.a.a_2<BibliographyLogger> paramProvider3) {
    return new BibliographyRepositoryFactory(paramBibliographyModule, (javax.a.a_2<BibliographySearch>)paramProvider1, (javax.a.a_2<FilterRepository>)paramProvider2, (javax.a.a_2<BibliographyLogger>)paramProvider3);
  }

  /**
   * Static path used by provideRepository. The parameter named paramBibliographyRepository is the
   * search data source, not a repository.
   */
  public static BibliographyRepository provideBibliographyRepository(BibliographyModule paramBibliographyModule,
                                                                  BibliographySearch paramBibliographyRepository,
                                                                  FilterRepository paramFilterRepository,
                                                                  BibliographyLogger paramBibliographyLogger) {
    BibliographyRepository repository = paramBibliographyModule.provideBibliographyRepository(paramBibliographyRepository, paramFilterRepository, paramBibliographyLogger);
    return (BibliographyRepository) h.a(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object d() {
    return provideRepository();
  }
}
