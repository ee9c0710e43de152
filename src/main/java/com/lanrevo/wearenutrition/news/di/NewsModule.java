/*
 * Builds the NewsService API client by having the supplied Retrofit instance implement the
 * NewsService interface.
 */
package com.lanrevo.wearenutrition.news.di;

import com.lanrevo.wearenutrition.news.data.remote.api.NewsService;

import retrofit2.Retrofit;

public final class NewsModule {

    public final NewsService provideNewsService(Retrofit retrofit) {
        return retrofit.create(NewsService.class);
    }
}
