/*
 * Dagger factory for BibliographySearch: get delegates to createSearch, which pulls a
 * BibliographyService from the provider and builds a new BibliographySearch on every call.
 */
package com.lanrevo.wearenutrition.bibliography.data.remote;

import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BibliographySearchProvider implements Factory {

    private final Provider<BibliographyService> serviceProvider;

    public BibliographySearchProvider(final Provider<BibliographyService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public BibliographySearch createSearch() {
        return BibliographySearchProvider.create(serviceProvider.get());
    }

    /**
     * Static entry points: this overload wraps a provider in a factory, while the one below builds
     * a BibliographySearch directly from a service.
     */
    public static BibliographySearchProvider create(final Provider<BibliographyService> serviceProvider) {
        return new BibliographySearchProvider(serviceProvider);
    }

    public static BibliographySearch create(final BibliographyService service) {
        return new BibliographySearch(service);
    }

    @Override
    public Object get() {
        return createSearch();
    }

}
