/*
 * Retrofit contract for the text search endpoint: one POST whose JSON body is a SearchRequest and
 * whose reply is parsed into a SearchResponse.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.api;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchRequest;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponse;

import retrofit2.http.POST;

import io.reactivex.Single;

public interface SearchApi {

    /**
     * The path carries the _format=json query parameter itself, so callers add nothing to the URL;
     * the request object is serialized as the body.
     */
    @POST(value = "/api/v1/search/text/vademecum?_format=json")
    Single<SearchResponse> search(@retrofit2.http.Body SearchRequest searchParams);
}
