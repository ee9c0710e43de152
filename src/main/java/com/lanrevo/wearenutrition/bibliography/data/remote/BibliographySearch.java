/*
 * Fetches bibliography lists: search copies the given request, sends it through
 * BibliographyService.listBibliographies and wraps the resulting Single with
 * NetworkErrorsKt.checkNetworkErrors.
 */
package com.lanrevo.wearenutrition.bibliography.data.remote;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyResponse;

import io.reactivex.Single;

import library.network.rx.NetworkErrorsKt;

import java.util.List;

public final class BibliographySearch {

    private final BibliographyService bibliographyService;

    public BibliographySearch(final BibliographyService bibliographyService) {
        Intrinsics.checkNotNullParameter(bibliographyService, "bibliographyService");
        this.bibliographyService = bibliographyService;
    }

    /**
     * Mask 1 overrides only the id, so the page size is forwarded as passed, including the
     * mapper's 50 or the default 30, and a null page or null lists stay null.
     */
    public final Single<List<BibliographyResponse>> search(final BibliographyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is sent again without its id; every other field is kept
        return NetworkErrorsKt.checkNetworkErrors(bibliographyService
                .listBibliographies(new BibliographyRequest(null, request.getItemsPerPage(), request.getPage(),
                        request.getPathologies(), request.getBibTypes(), request.getIds(), 1, null)));
    }

}
