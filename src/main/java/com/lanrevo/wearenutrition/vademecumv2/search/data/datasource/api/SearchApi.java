package com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.api;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchRequest;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponse;

import e.c.o;

import io.c.x;

public interface SearchApi {

    /**
     * The query string is fixed in the path, so every search request carries _format=json.
     */
    @o(a = "/api/v1/search/text/vademecum?_format=json")
    x<SearchResponse> search(@e.c.a_2 SearchRequest searchParams);
}
