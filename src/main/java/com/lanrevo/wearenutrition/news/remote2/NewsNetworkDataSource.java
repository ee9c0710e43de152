package com.lanrevo.wearenutrition.news.remote2;

import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.remote.model.NewsRequest;
import com.lanrevo.wearenutrition.news.data.remote.model.NewsResponse;

import io.c.x;

import java.util.List;

/**
 * Remote contract for news. NewsRepositoryModule wires NewsNetworkDataSourceImpl behind it for
 * NewsRepositoryImpl.
 */
public interface NewsNetworkDataSource {

     x<List<NewsResponse>> getNewsList(NewsRequest params);

     x<NewsLogResponse> getNewsDetail(NewsLogRequest params);
}
