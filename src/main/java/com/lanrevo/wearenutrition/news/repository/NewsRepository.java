/*
 * Exposes news to the rest of the app as RxJava Singles. A list query and an id lookup both yield
 * a NewsList, while the detail call takes and returns the remote NewsLogRequest and
 * NewsLogResponse types.
 */
package com.lanrevo.wearenutrition.news.repository;

import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;
import com.lanrevo.wearenutrition.news.domain.model.NewsParams;
import com.lanrevo.wearenutrition.news.model2.NewsListParams;

import io.reactivex.Single;

public interface NewsRepository {

     Single<NewsList> getNewsList(NewsListParams params);

     Single<NewsList> getNewsList(NewsParams params);

    Single<NewsLogResponse> getNewsDetail(NewsLogRequest params);
}
