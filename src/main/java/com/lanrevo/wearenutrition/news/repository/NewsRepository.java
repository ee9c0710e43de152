package com.lanrevo.wearenutrition.news.repository;

import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;
import com.lanrevo.wearenutrition.news.domain.model.NewsParams;
import com.lanrevo.wearenutrition.news.model2.NewsListParams;

import io.c.x;

public interface NewsRepository {

     x<NewsList> getNewsList(NewsListParams params);

     /**
      * A lookup by single id still returns a NewsList, the same shape as the paged query.
      */
     x<NewsList> getNewsList(NewsParams params);

    x<NewsLogResponse> getNewsDetail(NewsLogRequest params);
}
