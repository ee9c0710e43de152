/*
 * Dagger factory that creates a new BibliographyDetailViewModel on every get call. It reads the
 * detail use case from its provider each time. The static helpers wrap a provider in a factory or
 * build the view model directly from a use case that is already in hand.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel;

import com.lanrevo.wearenutrition.bibliography.usecase.GetBibliographyDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BibliographyDetailViewModelFactory implements Factory {
    private final Provider<GetBibliographyDetailUseCase> provider;

    @Override
    public Object get() {
        return provideViewModel();
    }

    public BibliographyDetailViewModelFactory(Provider<GetBibliographyDetailUseCase> provider) {
        this.provider = provider;
    }

    public BibliographyDetailViewModel provideViewModel() {
        // Reads the provider on each call, so each view model gets whatever use case instance the
        // provider returns then.
        return newViewModel(provider.get());
    }

    public static BibliographyDetailViewModelFactory fromProvider(Provider<GetBibliographyDetailUseCase> provider) {
        return new BibliographyDetailViewModelFactory(provider);
    }

    public static BibliographyDetailViewModel newViewModel(GetBibliographyDetailUseCase detailUseCase) {
        return new BibliographyDetailViewModel(detailUseCase);
    }
}
