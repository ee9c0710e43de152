package com.lanrevo.wearenutrition.news.usecase.factory;

import c.f.b.Intrinsics;

import com.lanrevo.wearenutrition.news.repository.NewsRepository;
import com.lanrevo.wearenutrition.news.model.NewsResponse;
import com.lanrevo.wearenutrition.news.model2.NewsListParams;

import io.c.x;

/**
 * Holds no state besides the repository; every execute call hands params straight to getNewsList
 * and returns its result unchanged.
 */
public final class GetNewsListUseCase {

    private final NewsRepository repository;


    public GetNewsListUseCase(NewsRepository newsRepository) {
        Intrinsics.d(newsRepository, "newsRepository");
        this.repository = newsRepository;
    }

    public final x<NewsResponse> execute(NewsListParams params) {
        Intrinsics.d(params, "params");
        return this.repository.getNewsList(params);
    }

}
