/*
 * Wires the news data layer. A NewsService is wrapped in NewsNetworkDataSourceImpl, and that data
 * source is combined with a FilterRepository into NewsRepositoryImpl. Each call builds a new
 * object, and nothing is cached here.
 */
package com.lanrevo.wearenutrition.news.di;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.news.remote.NewsNetworkDataSourceImpl;
import com.lanrevo.wearenutrition.news.data.remote.api.NewsService;
import com.lanrevo.wearenutrition.news.data.NewsRepositoryImpl;
import com.lanrevo.wearenutrition.news.remote2.NewsNetworkDataSource;
import com.lanrevo.wearenutrition.news.repository.NewsRepository;

public final class NewsRepositoryModule {

    public final NewsNetworkDataSource provideNewsNetworkDataSource(NewsService newsService) {
        return new NewsNetworkDataSourceImpl(newsService);
    }

    /**
     * Takes the data source produced by the method above as its input.
     */
    public final NewsRepository provideNewsRepository(NewsNetworkDataSource newsNetworkDataSource, FilterRepository filterRepository) {
        return new NewsRepositoryImpl(newsNetworkDataSource, filterRepository);
    }

}
