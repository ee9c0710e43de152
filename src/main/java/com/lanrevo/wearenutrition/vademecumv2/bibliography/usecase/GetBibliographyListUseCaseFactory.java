/*
 * Dagger factory that builds a new GetBibliographyListUseCase on every get call. It reads the
 * repository from its provider at that moment, not at construction. The static helpers either wrap
 * a provider in a factory or build the use case directly from a ready repository.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.usecase;

import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBibliographyListUseCaseFactory implements Factory {
    private final Provider<BibliographyRepository> bibliographyRepo;

    @Override
    public Object get() {
        return provideUseCase();
    }

    public GetBibliographyListUseCaseFactory(Provider<BibliographyRepository> bibliographyRepo) {
        this.bibliographyRepo = bibliographyRepo;
    }

    public GetBibliographyListUseCase provideUseCase() {
        // The provider is read on each call, so the repository's scoping decides whether use cases
        // share one instance.
        return newUseCase(bibliographyRepo.get());
    }

    public static GetBibliographyListUseCaseFactory fromProvider(Provider<BibliographyRepository> provider) {
        return new GetBibliographyListUseCaseFactory(provider);
    }

    public static GetBibliographyListUseCase newUseCase(BibliographyRepository repository) {
        return new GetBibliographyListUseCase(repository);
    }
}
