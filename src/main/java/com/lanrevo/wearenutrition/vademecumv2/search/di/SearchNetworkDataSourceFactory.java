/*
 * Supplies a SearchNetworkDataSource on every get() call. It pulls a SearchApi from its provider
 * and passes it, together with the held SearchModule, to provideSearchNetworkDataSource. Nothing
 * is cached, so each get() resolves the provider again and builds a new data source. The static
 * proxy does the same work for callers that already have the module and the service.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.api.SearchApi;
import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.datasource.SearchNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchNetworkDataSourceFactory implements Factory<SearchNetworkDataSource> {
    private final SearchModule module;

    private final Provider<SearchApi> searchServiceProvider;

    public SearchNetworkDataSourceFactory(SearchModule module, Provider<SearchApi> searchServiceProvider) {
        this.module = module;
        this.searchServiceProvider = searchServiceProvider;
    }

    @Override
    public SearchNetworkDataSource get() {
        // The provider is read here, on each call, and not in the constructor, so the API is only
        // resolved when a data source is actually requested.
        return proxyProvideSearchNetworkDataSource(this.module, this.searchServiceProvider.get());
    }

    public static SearchNetworkDataSourceFactory create(SearchModule module, Provider<SearchApi> searchServiceProvider) {
        return new SearchNetworkDataSourceFactory(module, searchServiceProvider);
    }

    public static SearchNetworkDataSource proxyProvideSearchNetworkDataSource(SearchModule instance, SearchApi searchService) {
        // A null result from the module method throws with this message instead of being passed
        // on.
        return Preconditions.checkNotNull(instance.provideSearchNetworkDataSource(searchService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
