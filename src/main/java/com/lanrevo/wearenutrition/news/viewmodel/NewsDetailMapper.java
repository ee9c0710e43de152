/*
 * Stateless RxJava Function that turns a NewsList into a NewsUI by delegating to
 * NewsMapper.mapResponse; the one shared instance is used as the map step in
 * NewsDetailViewModel.loadNewsDetail.
 */
package com.lanrevo.wearenutrition.news.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.news.domain.model.NewsList;
import com.lanrevo.wearenutrition.news.mapper2.NewsMapper;
import com.lanrevo.wearenutrition.news.model2.NewsUI;

import io.reactivex.functions.Function;

final class NewsDetailMapper<T, R> implements Function<NewsList, NewsUI> {
    /**
     * Holds no state, so this single instance can serve every stream.
     */
    public static final NewsDetailMapper instance = new NewsDetailMapper();

    NewsDetailMapper() {
    }

    @Override
    public final NewsUI apply(NewsList newsResponse) {
        Intrinsics.checkNotNullParameter(newsResponse, "domainModel");
        NewsMapper instance = NewsMapper.INSTANCE;
        return instance.mapResponse(newsResponse);
    }
}
