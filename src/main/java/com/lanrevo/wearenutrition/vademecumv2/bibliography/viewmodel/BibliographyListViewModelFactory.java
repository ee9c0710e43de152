/*
 * Dagger factory that creates a new BibliographyListViewModel on every get call. It reads the list
 * use case from its provider each time. The static helpers wrap a provider in a factory or build
 * the view model directly from a use case that is already in hand.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel;

import com.lanrevo.wearenutrition.vademecumv2.bibliography.usecase.GetBibliographyListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BibliographyListViewModelFactory implements Factory {
    private final Provider<GetBibliographyListUseCase> provider;

    @Override
    public Object get() {
        return provideViewModel();
    }

    public BibliographyListViewModelFactory(Provider<GetBibliographyListUseCase> provider) {
        this.provider = provider;
    }

    public BibliographyListViewModel provideViewModel() {
        // Reads the provider on each call, so the use case's scoping decides whether view models
        // share one instance.
        return create(provider.get());
    }

    public static BibliographyListViewModelFactory fromProvider(Provider<GetBibliographyListUseCase> provider) {
        return new BibliographyListViewModelFactory(provider);
    }

    public static BibliographyListViewModel create(GetBibliographyListUseCase getBibliographyList) {
        return new BibliographyListViewModel(getBibliographyList);
    }
}
