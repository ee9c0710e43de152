/*
 * Network data source for search: it forwards a SearchRequest to the Retrofit SearchApi and hands
 * the resulting Single back after routing it through NetworkErrorsKt.checkNetworkErrors. No
 * scheduler is chosen here; SearchRepositoryImpl applies that when it consumes this source.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.datasource;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchRequest;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponse;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.api.SearchApi;
import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.datasource.SearchNetworkDataSource;

import io.reactivex.Single;

import library.network.rx.NetworkErrorsKt;

public final class SearchRemoteDataSourceImpl implements
    SearchNetworkDataSource {

  private final SearchApi searchService;

  public SearchRemoteDataSourceImpl(SearchApi searchService) {
    // The null check fails at construction, so a missing API binding surfaces at once rather than
    // on the first search.
    Intrinsics.checkNotNullParameter(searchService, "searchService");
    this.searchService = searchService;
  }

  @Override
  public Single<SearchResponse> search(SearchRequest searchParamsRequest) {
    Intrinsics.checkNotNullParameter(searchParamsRequest, "searchParamsRequest");
    // The API call is created here but nothing runs until the returned Single is subscribed; the
    // error-checking wrapper sits between Retrofit and every caller.
    return NetworkErrorsKt
        .checkNetworkErrors(searchService.search(searchParamsRequest));
  }
}
