/*
 * Supplies NewsService instances on demand. get() takes a Retrofit from its provider and passes
 * it, with the stored NewsModule, to the static provideNewsService, which rejects a null result.
 * create() and the constructor only store the two collaborators, so no Retrofit is resolved until
 * get() runs.
 */
package com.lanrevo.wearenutrition.news.di;

import com.lanrevo.wearenutrition.news.data.remote.api.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsModule_ProvideNewsServiceFactory implements Factory<NewsService> {
    private final NewsModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NewsModule_ProvideNewsServiceFactory(NewsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NewsService get() {
        return provideNewsService(module, retrofitProvider.get());
    }

    public static NewsModule_ProvideNewsServiceFactory create(NewsModule module, Provider<Retrofit> retrofitProvider) {
        return new NewsModule_ProvideNewsServiceFactory(module, retrofitProvider);
    }

    public static NewsService provideNewsService(NewsModule instance, Retrofit retrofit) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(instance.provideNewsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
