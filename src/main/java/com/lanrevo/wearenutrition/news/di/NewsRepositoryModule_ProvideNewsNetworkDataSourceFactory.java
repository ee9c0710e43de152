/*
 * Lazily supplies NewsNetworkDataSource. get() asks the NewsService provider for a service, then
 * delegates to the static provideNewsNetworkDataSource, which calls the module method and refuses
 * a null result. Because get() runs the module method again on each call, every call yields a
 * fresh NewsNetworkDataSourceImpl unless the caller caches it.
 */
package com.lanrevo.wearenutrition.news.di;

import com.lanrevo.wearenutrition.news.data.remote.api.NewsService;
import com.lanrevo.wearenutrition.news.remote2.NewsNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsRepositoryModule_ProvideNewsNetworkDataSourceFactory implements Factory<NewsNetworkDataSource> {
    private final NewsRepositoryModule module;

    /**
     * Resolved on every get() call rather than at construction, so the service need not exist when
     * this factory is built.
     */
    private final Provider<NewsService> newsServiceProvider;

    public NewsRepositoryModule_ProvideNewsNetworkDataSourceFactory(NewsRepositoryModule module,
            Provider<NewsService> newsServiceProvider) {
        this.module = module;
        this.newsServiceProvider = newsServiceProvider;
    }

    @Override
    public NewsNetworkDataSource get() {
        return provideNewsNetworkDataSource(module, newsServiceProvider.get());
    }

    public static NewsRepositoryModule_ProvideNewsNetworkDataSourceFactory create(NewsRepositoryModule module,
            Provider<NewsService> newsServiceProvider) {
        return new NewsRepositoryModule_ProvideNewsNetworkDataSourceFactory(module, newsServiceProvider);
    }

    public static NewsNetworkDataSource provideNewsNetworkDataSource(NewsRepositoryModule instance,
            NewsService newsService) {
        return Preconditions.checkNotNull(instance.provideNewsNetworkDataSource(newsService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
