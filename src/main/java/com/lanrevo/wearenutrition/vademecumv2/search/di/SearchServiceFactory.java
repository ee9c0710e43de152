/*
 * Produces the SearchApi on every get() call. It reads a Retrofit instance from its provider and
 * hands it to SearchServiceModule.createSearchService, which asks Retrofit for the implementation.
 * The factory holds no result, so the API object is rebuilt each time unless the caller caches it.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchServiceFactory implements Factory<SearchApi> {
    private final SearchServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SearchServiceFactory(SearchServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchApi get() {
        return proxyProvideSearchService(this.module, this.retrofitProvider.get());
    }

    public static SearchServiceFactory create(SearchServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new SearchServiceFactory(module, retrofitProvider);
    }

    public static SearchApi proxyProvideSearchService(SearchServiceModule instance, Retrofit retrofit) {
        // Both the module method and this check reject null, so a SearchApi is always returned.
        return Preconditions.checkNotNull(instance.createSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
