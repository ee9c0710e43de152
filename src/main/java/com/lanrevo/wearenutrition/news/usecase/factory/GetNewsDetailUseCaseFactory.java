package com.lanrevo.wearenutrition.news.usecase.factory;

import com.lanrevo.wearenutrition.news.repository.NewsRepository;

public final class GetNewsDetailUseCaseFactory implements b.b.d_2 {
    private final javax.a.a_2<NewsRepository> repositoryProvider;

    @Override
    public Object d() {
        return get();
    }

    public GetNewsDetailUseCaseFactory(javax.a.a_2<NewsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Reads the provider on every call, so each get builds a fresh use case around whatever
     * repository the provider returns.
     */
    public GetNewsDetailUseCase get() {
        return newInstance((NewsRepository) this.repositoryProvider.d());
    }

    public static GetNewsDetailUseCaseFactory create(javax.a.a_2<NewsRepository> repositoryProvider) {
        return new GetNewsDetailUseCaseFactory(repositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository and need no provider.
     */
    public static GetNewsDetailUseCase newInstance(NewsRepository newsRepository) {
        return new GetNewsDetailUseCase(newsRepository);
    }
}
