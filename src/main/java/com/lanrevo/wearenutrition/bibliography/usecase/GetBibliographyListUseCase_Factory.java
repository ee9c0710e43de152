/*
 * Supplies GetBibliographyListUseCase instances through Dagger's Factory interface from a
 * repository provider. get() calls the provider once per call and passes the result to
 * newInstance, so whether repositories are shared depends on that provider. create is the static
 * way to build the factory itself.
 */
package com.lanrevo.wearenutrition.bibliography.usecase;

import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBibliographyListUseCase_Factory implements Factory<GetBibliographyListUseCase> {
  private final Provider<BibliographyRepository> bibliographyRepoProvider;

  public GetBibliographyListUseCase_Factory(Provider<BibliographyRepository> bibliographyRepoProvider) {
    this.bibliographyRepoProvider = bibliographyRepoProvider;
  }

  @Override
  public GetBibliographyListUseCase get() {
    return newInstance(bibliographyRepoProvider.get());
  }

  public static GetBibliographyListUseCase_Factory create(Provider<BibliographyRepository> bibliographyRepoProvider) {
    return new GetBibliographyListUseCase_Factory(bibliographyRepoProvider);
  }

  public static GetBibliographyListUseCase newInstance(BibliographyRepository bibliographyRepo) {
    return new GetBibliographyListUseCase(bibliographyRepo);
  }
}
