/*
 * Builds BibliographyRequest objects for three lookups: a paged list filtered by pathology and
 * type ids, a single item by id, and a batch by ids from the vademecum v2 params. Each method
 * passes a Kotlin default-argument mask to the synthetic constructor, so fields whose bit is set
 * take their defaults (30 items per page, otherwise null).
 */
package com.lanrevo.wearenutrition.bibliography.data.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyRequest;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyParams;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyListParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BibliographyRequestMapper {

    public static final BibliographyRequestMapper INSTANCE = new BibliographyRequestMapper();

    private BibliographyRequestMapper() {
    }

    public final BibliographyRequest buildRequest(final BibliographyListParams params,
                                                  final List<String> pathologies,
                                                  final List<String> bibliographies) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        Intrinsics.checkNotNullParameter(bibliographies, "bibliographies");
        // Each string id goes through Integer.parseInt, so a non-numeric entry throws
        // NumberFormatException; an empty input list gives an empty list, not null.
        final List<Integer> pathologyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathologies, 10));
        Collection collection = pathologyIds;
        for (final String item : pathologies) {
            collection.add(Integer.parseInt(item));
        }
        final List<Integer> bibliographyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bibliographies, 10));
        Collection collection2 = bibliographyIds;
        for (final String item : bibliographies) {
            collection2.add(Integer.parseInt(item));
        }
        // Mask 35 (1+2+32) nulls id and ids and sets 30 items per page; page comes from params and
        // the parsed lists fill pathologies and bibTypes.
        return new BibliographyRequest(null, 0, params.getPage(), pathologyIds, bibliographyIds, null, 35, null);
    }

    public final BibliographyRequest buildRequestById(final BibliographyParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Mask 62 (2+4+8+16+32) leaves only the id set, with the default 30 items per page.
        return new BibliographyRequest(Integer.valueOf(params.getId()), 0, null, null, null, null, 62, null);
    }

    public final BibliographyRequest buildRequestFromVademecum
            (final com.lanrevo.wearenutrition.vademecumv2.bibliography.domain.params.BibliographyParamsVademecumV2 params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Mask 25 (1+8+16) nulls id, pathologies and bibTypes; the explicit 50 per page, page 0
        // and the params ids are kept.
        return new BibliographyRequest(null, 50, 0, null, null, params.getIds(), 25, null);
    }

}
