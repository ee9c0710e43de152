/*
 * Retrofit interface for the news endpoints: one call fetches a page of news, the other logs that
 * an item was viewed. Both are POSTs whose body the Retrofit converter serialises, and each
 * returns an RxJava Single that emits one response or an error; nothing is sent until it is
 * subscribed.
 */
package com.lanrevo.wearenutrition.news.data.remote.api;

import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.remote.model.NewsRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsService {
    /**
     * Paging and pathology filters go in the POST body, not the query string.
     */
    @POST("api/v1/news")
    Single<List<NewsResponse>> fetchNews(@Body NewsRequest request);

    /**
     * Unlike the list call, this path also carries _format=json in the query.
     */
    @POST("api/v1/news/log_visualization?_format=json")
    Single<NewsLogResponse> postNewsLog(@Body NewsLogRequest request);
}
