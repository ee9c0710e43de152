/*
 * Wraps a NewsRepository so the news list can be fetched by page: execute hands the NewsListParams
 * to the repository's getNewsList and returns its Single unchanged, leaving scheduling to the
 * caller.
 */
package com.lanrevo.wearenutrition.news.usecase.factory;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.news.repository.NewsRepository;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;
import com.lanrevo.wearenutrition.news.model2.NewsListParams;

import io.reactivex.Single;

public final class GetNewsListUseCase {

    private final NewsRepository repository;


    public GetNewsListUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        this.repository = newsRepository;
    }

    /**
     * Params must be non-null; NewsListViewModel.loadNews builds them from the requested page
     * number.
     */
    public final Single<NewsList> execute(NewsListParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.getNewsList(params);
    }

}
