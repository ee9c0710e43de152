/*
 * Dagger factory for LogUseCase, holding one provider per repository. get() delegates to
 * createInstance(), which asks both providers for a repository on every call and hands them to
 * newInstance, so each get() builds a fresh LogUseCase. The static create and newInstance give the
 * same result without an existing factory.
 */
package com.lanrevo.wearenutrition.news.usecase.factory;

import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.news.repository.NewsRepository;

public final class LogUseCaseFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<BibliographyRepository> bibliographyRepositoryProvider;
    private final javax.inject.Provider<NewsRepository> newsRepositoryProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Parameter order, news first and then bibliography, matches LogUseCase's constructor; create
     * and newInstance keep that same order.
     */
    public LogUseCaseFactory(javax.inject.Provider<NewsRepository> newsRepositoryProvider, javax.inject.Provider<BibliographyRepository> bibliographyRepositoryProvider) {
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.bibliographyRepositoryProvider = bibliographyRepositoryProvider;
    }

    /**
     * Both providers are queried on each call, never cached, so a new LogUseCase is built every
     * time.
     */
    public LogUseCase createInstance() {
        return newInstance((NewsRepository) this.newsRepositoryProvider.get(), (BibliographyRepository) this.bibliographyRepositoryProvider.get());
    }

    public static LogUseCaseFactory create(javax.inject.Provider<NewsRepository> newsRepositoryProvider, javax.inject.Provider<BibliographyRepository> bibliographyRepositoryProvider) {
        return new LogUseCaseFactory(newsRepositoryProvider, bibliographyRepositoryProvider);
    }

    public static LogUseCase newInstance(NewsRepository newsRepository, BibliographyRepository bibliographyRepository) {
        return new LogUseCase(newsRepository, bibliographyRepository);
    }
}
