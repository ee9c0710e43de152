/*
 * Builds GetBibliographyDetailUseCase for Dagger through its Factory interface, holding a provider
 * for the repository. Each get() asks the provider for a repository and constructs a new use case.
 * create wraps a provider in a factory, and newInstance constructs directly from a repository
 * already in hand.
 */
package com.lanrevo.wearenutrition.bibliography.usecase;

import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBibliographyDetailUseCase_Factory implements Factory<GetBibliographyDetailUseCase> {
  private final Provider<BibliographyRepository> bibliographyRepoProvider;

  public GetBibliographyDetailUseCase_Factory(Provider<BibliographyRepository> bibliographyRepoProvider) {
    this.bibliographyRepoProvider = bibliographyRepoProvider;
  }

  @Override
  public GetBibliographyDetailUseCase get() {
    return newInstance(bibliographyRepoProvider.get());
  }

  public static GetBibliographyDetailUseCase_Factory create(Provider<BibliographyRepository> bibliographyRepoProvider) {
    return new GetBibliographyDetailUseCase_Factory(bibliographyRepoProvider);
  }

  public static GetBibliographyDetailUseCase newInstance(BibliographyRepository bibliographyRepo) {
    return new GetBibliographyDetailUseCase(bibliographyRepo);
  }
}
