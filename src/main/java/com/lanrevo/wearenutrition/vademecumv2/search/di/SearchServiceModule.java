/*
 * Turns a Retrofit instance into a SearchApi implementation, checking both the incoming Retrofit
 * and the created object for null.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.api.SearchApi;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class SearchServiceModule {
    public final SearchApi createSearchService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds this implementation as a dynamic proxy from the annotated methods of the
        // SearchApi interface.
        Object v = retrofit.create(SearchApi.class);
        Intrinsics.checkNotNullExpressionValue(v, "retrofit.create(SearchService::class.java)");
        return (SearchApi)v;
    }
}
