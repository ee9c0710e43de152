package com.lanrevo.wearenutrition.cache.network.api;

import com.lanrevo.wearenutrition.cache.network.response.CacheResponse;

import e.c.a_2;
import e.c.o;

import io.c.Single;

public interface CacheApi {

    /**
     * The response format is fixed by the _format=json query in the path.
     */
    @o(a = "api/v1/update?_format=json")
    Single<CacheResponse> fetchUpdates(@a_2 String string);

}
