/*
 * Forwards list parameters unchanged to the repository's getBibliographyList and returns the
 * resulting Single as is; BibliographyListViewModel adds main-thread observation and turns the
 * result into paged UI state.
 */
package com.lanrevo.wearenutrition.bibliography.usecase;

import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyListParams;

import io.reactivex.Single;

public final class GetBibliographyListUseCase {

    private final BibliographyRepository bibliographyRepo;

    public GetBibliographyListUseCase(BibliographyRepository bibliographyRepo) {
        this.bibliographyRepo = bibliographyRepo;
    }

    public final Single<BibliographyList> execute(BibliographyListParams params) {
        return bibliographyRepo.getBibliographyList(params);
    }
}
