/*
 * Dagger factory for GetNewsListUseCase: get() calls createInstance(), which pulls a
 * NewsRepository from the provider each time and passes it to newInstance, so every get() yields a
 * new use case.
 */
package com.lanrevo.wearenutrition.news.usecase.factory;

import com.lanrevo.wearenutrition.news.repository.NewsRepository;

public final class GetNewsListUseCaseFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<NewsRepository> repositoryProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetNewsListUseCaseFactory(javax.inject.Provider<NewsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetNewsListUseCase createInstance() {
        return newInstance((NewsRepository) this.repositoryProvider.get());
    }

    /**
     * Static entry point that wraps the given provider in a new factory.
     */
    public static GetNewsListUseCaseFactory create(javax.inject.Provider<NewsRepository> repositoryProvider) {
        return new GetNewsListUseCaseFactory(repositoryProvider);
    }

    /**
     * Static path that skips the provider entirely.
     */
    public static GetNewsListUseCase newInstance(NewsRepository newsRepository) {
        return new GetNewsListUseCase(newsRepository);
    }
}
