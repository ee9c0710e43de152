/*
 * Implements the domain search repository: it maps SearchParams to a SearchRequest, asks the
 * network data source for a SearchResponse and maps that reply into a SearchItemList. Control runs
 * SearchParamsMapper, then the data source inside subscribeOnIO, then SearchResponseMapper through
 * ToSearchListFunction and FunctionWrapper. Nothing is cached, so every subscription issues a new
 * request.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.repository;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchRequest;
import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.datasource.SearchNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.mapper.SearchParamsMapper;
import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.mapper.SearchResponseMapper;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.SearchRepository;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItemList;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchParams;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import library.core.common.extensions.RxSchedulersKt;

public final class SearchRepositoryImpl implements
    SearchRepository {

  private final SearchNetworkDataSource networkDataSource;


  public SearchRepositoryImpl(
      SearchNetworkDataSource searchNetworkDataSource) {
    Intrinsics.checkNotNullParameter(searchNetworkDataSource, "searchNetworkDataSource");

    this.networkDataSource = searchNetworkDataSource;
  }

  @Override
  public Single<SearchItemList> search(SearchParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    // Parameter mapping happens eagerly at call time, before any subscription; only the network
    // call and the response mapping are deferred.
    return fetchSearchItems(SearchParamsMapper.INSTANCE.toSearchRequest(params));
  }

  private Single<SearchItemList> fetchSearchItems(
      SearchRequest searchParamsRequest) {
    // A failed network Single skips the map step and reaches the subscriber as an error; the
    // Kotlin function reference must be wrapped in FunctionWrapper because Single.map takes an Rx
    // Function.
    return RxSchedulersKt.subscribeOnIO(networkDataSource.search(searchParamsRequest))
        .map((Function) new FunctionWrapper(new ToSearchListFunction(SearchResponseMapper.INSTANCE)));
  }

}
