/*
 * Groups two logging calls behind one injected object: logNews passes a NewsLogRequest to
 * NewsRepository.getNewsDetail, and logBibliography passes a BibliographyLogRequest to
 * BibliographyRepository.getBibliographyLog. Each method only null-checks its request and returns
 * the repository's Single untouched, so the two repositories never interact and the caller decides
 * when and on which thread to subscribe.
 */
package com.lanrevo.wearenutrition.news.usecase.factory;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;
import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.repository.NewsRepository;

import io.reactivex.Single;

public final class LogUseCase {
    private final BibliographyRepository bibliographyRepository;
    private final NewsRepository newsRepository;

    public LogUseCase(NewsRepository newsRepository, BibliographyRepository bibliographyRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        Intrinsics.checkNotNullParameter(bibliographyRepository, "bibliographyRepository");
        this.newsRepository = newsRepository;
        this.bibliographyRepository = bibliographyRepository;
    }

    /**
     * The null check reports the parameter under the name "logRequest", the same name
     * logBibliography uses, so a failure message alone does not tell the two calls apart.
     */
    public final Single<NewsLogResponse> logNews(NewsLogRequest newsLogRequest) {
        Intrinsics.checkNotNullParameter(newsLogRequest, "logRequest");
        return this.newsRepository.getNewsDetail(newsLogRequest);
    }

    /**
     * Independent of logNews; only the bibliography repository is touched here.
     */
    public final Single<BibliographyLogResponse> logBibliography(BibliographyLogRequest bibliographyLogRequest) {
        Intrinsics.checkNotNullParameter(bibliographyLogRequest, "logRequest");
        return this.bibliographyRepository.getBibliographyLog(bibliographyLogRequest);
    }
}
