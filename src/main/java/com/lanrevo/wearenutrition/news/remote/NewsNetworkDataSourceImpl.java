/*
 * Performs the news network calls by delegating to NewsService: fetchNews for the list and
 * postNewsLog for a detail log. Each returned Single passes through
 * NetworkErrorsKt.checkNetworkErrors before it goes back to the caller. The class sets no
 * scheduler itself; NewsRepositoryImpl subscribes both results on IO.
 */
package com.lanrevo.wearenutrition.news.remote;

import com.lanrevo.wearenutrition.news.data.remote.api.NewsService;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.remote.model.NewsRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsResponse;
import com.lanrevo.wearenutrition.news.remote2.NewsNetworkDataSource;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import library.network.rx.NetworkErrorsKt;

public final class NewsNetworkDataSourceImpl implements NewsNetworkDataSource {

    private final NewsService api;

    public NewsNetworkDataSourceImpl(NewsService newsService) {
        Intrinsics.checkNotNullParameter(newsService, "newsService");
        this.api = newsService;
    }

    @Override
    public Single<List<NewsResponse>> getNewsList(NewsRequest newsParamsRequest) {
        Intrinsics.checkNotNullParameter(newsParamsRequest, "newsParamsRequest");
        // The request goes to fetchNews unchanged, and the raw NewsResponse list is mapped later
        // by the repository.
        return NetworkErrorsKt.checkNetworkErrors(api.fetchNews(newsParamsRequest));
    }

    @Override
    public Single<NewsLogResponse> getNewsDetail(NewsLogRequest newsLogRequest) {
        Intrinsics.checkNotNullParameter(newsLogRequest, "newsLogRequest");
        return NetworkErrorsKt.checkNetworkErrors(api.postNewsLog(newsLogRequest));
    }
}
