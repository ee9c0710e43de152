package com.lanrevo.wearenutrition.news.usecase.factory;

import c.f.b.Intrinsics;

import com.lanrevo.wearenutrition.news.repository.NewsRepository;
import com.lanrevo.wearenutrition.news.model.NewsDetailRequest;
import com.lanrevo.wearenutrition.news.model.NewsResponse;

import io.c.x;

/**
 * Holds no state besides the repository; every execute call hands params straight to getNewsDetail
 * and returns its result unchanged.
 */
public final class GetNewsDetailUseCase {

    private final NewsRepository repository;


    public GetNewsDetailUseCase(NewsRepository newsRepository) {
        Intrinsics.d(newsRepository, "newsRepository");
        this.repository = newsRepository;
    }

    public final x<NewsResponse> execute(NewsDetailRequest params) {
        Intrinsics.d(params, "params");
        return this.repository.getNewsDetail(params);
    }

}
