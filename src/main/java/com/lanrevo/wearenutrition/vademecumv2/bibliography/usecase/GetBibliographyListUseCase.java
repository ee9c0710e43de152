/*
 * Forwards the id params to the bibliography repository and returns its Single unchanged. No
 * threading, mapping or error handling happens here, so the caller chooses schedulers and handles
 * failures when it subscribes.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.usecase;

import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.domain.params.BibliographyParamsVademecumV2;

import io.reactivex.Single;

public final class GetBibliographyListUseCase {
    private final BibliographyRepository bibliographyRepo;

    public GetBibliographyListUseCase(BibliographyRepository bibliographyRepo) {
        this.bibliographyRepo = bibliographyRepo;
    }

    /**
     * Each call builds a fresh Single from the repository, and nothing runs until it is
     * subscribed.
     */
    public final Single<BibliographyList> execute(BibliographyParamsVademecumV2 params) {
        return bibliographyRepo.getBibliographyListByIds(params);
    }
}
