/*
 * Converts a list of BibliographyResponse network models into a BibliographyList domain model,
 * mapping each element in input order through mapItem.
 */
package com.lanrevo.wearenutrition.bibliography.data.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyResponse;
import com.lanrevo.wearenutrition.bibliography.model.Bibliography;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BibliographyResponseMapper {

    public static final BibliographyResponseMapper INSTANCE = new BibliographyResponseMapper();

    private BibliographyResponseMapper() {}

    public final BibliographyList mapItems(final List<BibliographyResponse> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The list is presized to the input size; an empty input yields an empty BibliographyList.
        final List<Bibliography> bibliographies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Collection collection = bibliographies;
        for (final BibliographyResponse item : items) {
            collection.add(mapItem(item));
        }
        return new BibliographyList(bibliographies);
    }

    /**
     * Image and document wrappers reduce to their uri or null. The bib type is prepended to the
     * pathologies to form one list, so bib type "A" with pathologies ["1","2"] gives
     * ["A","1","2"]. A non-empty date must be numeric: "12345" becomes 12345L, and any other text
     * throws NumberFormatException.
     */
    private Bibliography mapItem(final BibliographyResponse item) {
        // A missing or empty publishing date maps to null
        return new Bibliography
                (item.getId(), item.getTitle(), item.getCover() == null ? null : item.getCover().getUri(),
                        CollectionsKt.plus(CollectionsKt.listOf(item.getBibType()), item.getPathologies()),
                        item.getAuthors(),
                        item.getPublishingDate() == null || item.getPublishingDate().length() == 0 ? null
                                : Long.valueOf(Long.parseLong(item.getPublishingDate())), item.getBody(),
                        item.isFromPublisher(),
                        item.getLink(), item.getDocument() == null ? null : item.getDocument().getUri(),
                        item.isPublished());
    }

}
