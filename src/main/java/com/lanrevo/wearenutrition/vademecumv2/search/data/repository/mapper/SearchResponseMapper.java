/*
 * Stateless singleton that turns a SearchResponse into the domain SearchItemList;
 * SearchRepositoryImpl reaches it through ToSearchListFunction.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.repository.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponse;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItem;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItemList;

public final class SearchResponseMapper {

    public static final SearchResponseMapper INSTANCE = new SearchResponseMapper();

    private SearchResponseMapper() {
    }

    public final SearchItemList toSearchList(SearchResponse type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // All six response fields pass through unchanged, nulls included, into a single
        // SearchItem; no filtering, sorting or id resolution happens here.
        return new SearchItemList(new SearchItem(type.getCategories(), type.getProducts(), type
                .getProductList(), type.getPatients(), type.getDiets(), type.getBrands()));
    }
}
