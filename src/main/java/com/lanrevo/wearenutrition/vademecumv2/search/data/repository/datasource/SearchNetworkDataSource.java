/*
 * Data-layer contract for fetching a raw SearchResponse for a SearchRequest, which
 * SearchRepositoryImpl depends on.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.repository.datasource;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchRequest;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponse;

import io.reactivex.Single;

public interface SearchNetworkDataSource {

    Single<SearchResponse> search(SearchRequest request);
}
