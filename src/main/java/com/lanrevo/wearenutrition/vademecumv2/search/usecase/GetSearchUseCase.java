package com.lanrevo.wearenutrition.vademecumv2.search.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.search.domain.SearchRepository;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItemList;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchParams;

import io.c.x;

/**
 * Only passes the call through to the repository. It adds no caching, mapping or scheduling, so
 * callers choose their own threads.
 */
public final class GetSearchUseCase {
    private final SearchRepository repository;

    public GetSearchUseCase(SearchRepository repository) {
        Intrinsics.d(repository, "searchRepository");
        this.repository = repository;
    }

    public final x<SearchItemList> search(SearchParams params) {
        Intrinsics.d(params, "params");
        return this.repository.search(params);
    }
}
