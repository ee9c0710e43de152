package com.lanrevo.wearenutrition.news.viewmodel;

import c.f.b.Intrinsics;

import com.lanrevo.wearenutrition.news.model.NewsResponse;
import com.lanrevo.wearenutrition.news.mapper2.NewsMapper;
import com.lanrevo.wearenutrition.news.model2.NewsUI;

import io.c.e.g;

/**
 * Stateless, so the single shared instance serves every call. It only delegates to
 * NewsMapper.mapResponse.
 */
final class NewsDetailMapper<T, R> implements g<NewsResponse, NewsUI> {
    public static final NewsDetailMapper instance = new NewsDetailMapper();

    NewsDetailMapper() {
    }

    @Override
    public final NewsUI a(NewsResponse newsResponse) {
        Intrinsics.d(newsResponse, "domainModel");
        NewsMapper instance = NewsMapper.INSTANCE;
        return instance.mapResponse(newsResponse);
    }
}
