package com.lanrevo.wearenutrition.news.usecase.factory;

import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.news.repository.NewsRepository;

public final class LogUseCaseFactory implements b.b.d_2 {
    private final javax.a.a_2<BibliographyRepository> bibliographyRepositoryProvider;
    private final javax.a.a_2<NewsRepository> newsRepositoryProvider;

    @Override
    public Object d() {
        return get();
    }

    /**
     * Argument order is news, then bibliography, matching LogUseCase's constructor. The fields are
     * declared in the reverse order, so go by the parameters.
     */
    public LogUseCaseFactory(javax.a.a_2<NewsRepository> newsRepositoryProvider, javax.a.a_2<BibliographyRepository> bibliographyRepositoryProvider) {
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.bibliographyRepositoryProvider = bibliographyRepositoryProvider;
    }

    /**
     * Both providers are read on each call, giving a new LogUseCase every time.
     */
    public LogUseCase get() {
        return newInstance((NewsRepository) this.newsRepositoryProvider.d(), (BibliographyRepository) this.bibliographyRepositoryProvider.d());
    }

    public static LogUseCaseFactory create(javax.a.a_2<NewsRepository> newsRepositoryProvider, javax.a.a_2<BibliographyRepository> bibliographyRepositoryProvider) {
        return new LogUseCaseFactory(newsRepositoryProvider, bibliographyRepositoryProvider);
    }

    public static LogUseCase newInstance(NewsRepository newsRepository, BibliographyRepository bibliographyRepository) {
        return new LogUseCase(newsRepository, bibliographyRepository);
    }
}
