/*
 * Builds the search data layer in two steps. A SearchApi is wrapped in a
 * SearchRemoteDataSourceImpl and handed out as a SearchNetworkDataSource. That data source is then
 * wrapped in a SearchRepositoryImpl and handed out as a SearchRepository. The output of the first
 * method is the input of the second.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.SearchRemoteDataSourceImpl;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.api.SearchApi;
import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.SearchRepositoryImpl;
import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.datasource.SearchNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.SearchRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SearchModule {
    public final SearchNetworkDataSource provideSearchNetworkDataSource(SearchApi searchService) {
        // Rejects null at once, so no data source is ever built around a missing service.
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        return (SearchNetworkDataSource) new SearchRemoteDataSourceImpl(searchService);
    }

    public final SearchRepository provideSearchRepository(SearchNetworkDataSource searchNetworkDataSource) {
        // The repository gets its data from this one source only, with no cache or fallback
        // layered in here.
        Intrinsics.checkNotNullParameter(searchNetworkDataSource, "searchNetworkDataSource");
        return (SearchRepository) new SearchRepositoryImpl(searchNetworkDataSource);
    }
}
