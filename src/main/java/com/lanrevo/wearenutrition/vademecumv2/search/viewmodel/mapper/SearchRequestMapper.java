/*
 * Copies a SearchItem's categories, products, productsList, patients, diets and brands into a new
 * SearchUI through the shared INSTANCE.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItem;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchUI;

public final class SearchRequestMapper {
    public static final SearchRequestMapper INSTANCE;

    public final SearchUI map(SearchItem search) {
        // A null search is rejected before mapping.
        Intrinsics.checkNotNullParameter(search, "search");
        return toFilterRequest(search);
    }

    private final SearchUI toFilterRequest(SearchItem search) {
        // Values pass through unchanged; their order must match SearchUI's constructor.
        return new SearchUI(search.getCategories(), search.getProducts(), search.getProductsList(), search.getPatients(), search.getDiets(), search.getBrands());
    }

    private SearchRequestMapper() {
    }

    static {
        // INSTANCE is created once, when the class is initialized.
        SearchRequestMapper mapper = new SearchRequestMapper();
        INSTANCE = mapper;
    }
}
