/*
 * Forwards a detail request straight to the repository and returns its Single unchanged;
 * scheduling and error handling are left to the subscriber, which in BibliographyViewModel
 * subscribes on the IO scheduler.
 */
package com.lanrevo.wearenutrition.bibliography.usecase;

import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyParams;

import io.reactivex.Single;

public final class GetBibliographyDetailUseCase {

    private final BibliographyRepository bibliographyRepo;

    public GetBibliographyDetailUseCase(BibliographyRepository bibliographyRepo) {
        this.bibliographyRepo = bibliographyRepo;
    }

    public final Single<BibliographyList> execute(BibliographyParams params) {
        return bibliographyRepo.getBibliographyDetail(params);
    }
}
