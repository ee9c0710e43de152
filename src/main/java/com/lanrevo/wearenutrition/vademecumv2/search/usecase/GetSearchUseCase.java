/*
 * Forwards search requests to a SearchRepository: the constructor stores the repository, and
 * search passes its params through unchanged, returning the repository's Single without adding
 * scheduling or mapping.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.search.domain.SearchRepository;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItemList;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchParams;

import io.reactivex.Single;

public final class GetSearchUseCase {
    private final SearchRepository repository;

    public GetSearchUseCase(SearchRepository repository) {
        // Null is rejected here with an exception naming the parameter, so search never runs on a
        // missing repository.
        Intrinsics.checkNotNullParameter(repository, "searchRepository");
        this.repository = repository;
    }

    public final Single<SearchItemList> search(SearchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.search(params);
    }
}
