/*
 * Supplies NewsRepository. get() resolves a NewsNetworkDataSource and then a FilterRepository from
 * their providers, in that order, and passes both with the module to the static
 * provideNewsRepository. That method calls the module, which builds a new NewsRepositoryImpl, and
 * fails with a NullPointerException if the result is null. The static method can also be called
 * directly when both dependencies are already at hand.
 */
package com.lanrevo.wearenutrition.news.di;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.news.remote2.NewsNetworkDataSource;
import com.lanrevo.wearenutrition.news.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsRepositoryModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
    private final NewsRepositoryModule module;

    private final Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider;

    private final Provider<FilterRepository> filterRepositoryProvider;

    public NewsRepositoryModule_ProvideNewsRepositoryFactory(NewsRepositoryModule module,
            Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider,
            Provider<FilterRepository> filterRepositoryProvider) {
        this.module = module;
        this.newsNetworkDataSourceProvider = newsNetworkDataSourceProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
    }

    @Override
    public NewsRepository get() {
        // Each call fetches both dependencies again, so how the providers are scoped decides
        // whether the repository shares instances with other consumers.
        return provideNewsRepository(module, newsNetworkDataSourceProvider.get(), filterRepositoryProvider.get());
    }

    public static NewsRepositoryModule_ProvideNewsRepositoryFactory create(NewsRepositoryModule module,
            Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider,
            Provider<FilterRepository> filterRepositoryProvider) {
        return new NewsRepositoryModule_ProvideNewsRepositoryFactory(module, newsNetworkDataSourceProvider, filterRepositoryProvider);
    }

    public static NewsRepository provideNewsRepository(NewsRepositoryModule instance,
            NewsNetworkDataSource newsNetworkDataSource, FilterRepository filterRepository) {
        return Preconditions.checkNotNull(instance.provideNewsRepository(newsNetworkDataSource, filterRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
