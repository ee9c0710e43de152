/*
 * Wraps a NewsRepository so a caller can fetch news with one execute call; the request params go
 * straight to the repository's getNewsList, and the resulting Single comes back unchanged and
 * unsubscribed.
 */
package com.lanrevo.wearenutrition.news.usecase.factory;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.news.repository.NewsRepository;
import com.lanrevo.wearenutrition.news.domain.model.NewsParams;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;

import io.reactivex.Single;

public final class GetNewsDetailUseCase {

    private final NewsRepository repository;


    public GetNewsDetailUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        this.repository = newsRepository;
    }

    /**
     * Params must be non-null. The repository's Single is returned as is, so subscribing and
     * threading are left to the caller, as NewsDetailViewModel.loadNewsDetail does.
     */
    public final Single<NewsList> execute(NewsParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.getNewsList(params);
    }

}
