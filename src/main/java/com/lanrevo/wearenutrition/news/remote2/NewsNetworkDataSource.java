/*
 * Defines the remote calls for news. One Single emits the raw NewsResponse list for a NewsRequest,
 * and the other emits a NewsLogResponse for a NewsLogRequest.
 */
package com.lanrevo.wearenutrition.news.remote2;

import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.remote.model.NewsRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsResponse;

import io.reactivex.Single;

import java.util.List;

public interface NewsNetworkDataSource {

     Single<List<NewsResponse>> getNewsList(NewsRequest params);

     Single<NewsLogResponse> getNewsDetail(NewsLogRequest params);
}
