/*
 * A Dagger factory that builds a NewsRemoteDataSource on each get() call, pulling the NewsApi from
 * the held Provider at that moment.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.remote;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.api.NewsApi;

import javax.inject.Provider;

/**
 * Access to the instance of {@link NewsRemoteDataSource} with injected dependencies on it.
 */
public final class NewsRemoteDataSourceFactory implements Factory<NewsRemoteDataSource> {
    private final Provider<NewsApi> apiProvider;

    public NewsRemoteDataSourceFactory(Provider<NewsApi> api) {
        apiProvider = api;
    }

    @Override
    public NewsRemoteDataSource get() {
        // No instance is cached here, so two get() calls return two distinct data sources.
        return newDataSource(apiProvider.get());
    }

    public static NewsRemoteDataSourceFactory create(Provider<NewsApi> api) {
        return new NewsRemoteDataSourceFactory(api);
    }

    /**
     * Serves callers that already hold a NewsApi and need no Provider.
     */
    public static NewsRemoteDataSource newDataSource(NewsApi api) {
        return new NewsRemoteDataSource(api);
    }
}
