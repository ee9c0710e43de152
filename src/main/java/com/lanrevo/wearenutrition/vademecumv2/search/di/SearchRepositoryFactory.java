/*
 * Supplies a SearchRepository on every get() call. It takes a SearchNetworkDataSource from its
 * provider and passes it to SearchModule.provideSearchRepository. No instance is kept, so repeated
 * get() calls give separate repositories, each with a freshly provided data source. create builds
 * the factory, and the static proxy lets callers invoke the module method directly.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.datasource.SearchNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
    private final SearchModule module;

    private final Provider<SearchNetworkDataSource> networkDataSourceProvider;

    public SearchRepositoryFactory(SearchModule module, Provider<SearchNetworkDataSource> networkDataSourceProvider) {
        this.module = module;
        this.networkDataSourceProvider = networkDataSourceProvider;
    }

    @Override
    public SearchRepository get() {
        // If the data-source provider is itself a SearchNetworkDataSourceFactory, this call also
        // builds a new SearchApi-backed source.
        return proxyProvideSearchRepository(this.module, this.networkDataSourceProvider.get());
    }

    public static SearchRepositoryFactory create(SearchModule module, Provider<SearchNetworkDataSource> networkDataSourceProvider) {
        return new SearchRepositoryFactory(module, networkDataSourceProvider);
    }

    public static SearchRepository proxyProvideSearchRepository(SearchModule instance, SearchNetworkDataSource networkDataSource) {
        // Enforces that the repository method never yields null: a null return throws with this
        // message.
        return Preconditions.checkNotNull(instance.provideSearchRepository(networkDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
