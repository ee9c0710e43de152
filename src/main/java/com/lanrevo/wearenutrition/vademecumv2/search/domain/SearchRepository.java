/*
 * Domain contract for running a search: given SearchParams, the returned RxJava Single emits
 * exactly one SearchItemList or an error.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.domain;

import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItemList;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchParams;

import io.reactivex.Single;

public interface SearchRepository {
    Single<SearchItemList> search(SearchParams params);
}
