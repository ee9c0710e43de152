/*
 * Stateless singleton converting domain SearchParams into the SearchRequest body sent to the API.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.repository.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchRequest;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchParams;

public final class SearchParamsMapper {

    public static final SearchParamsMapper INSTANCE = new SearchParamsMapper();

    private SearchParamsMapper() {
    }

    public final SearchRequest toSearchRequest(SearchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Uses the two-argument constructor, so a null search text or type goes out as null rather
        // than being replaced by "".
        return new SearchRequest(params.getSearchText(), params.getType());
    }
}
