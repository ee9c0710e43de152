/*
 * Fetches a section's diets by handing the parameters straight to the injected section repository;
 * it adds only a null check, with no mapping, caching or threading of its own.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.repository.SectionRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.DietsParams;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.News;

import io.reactivex.Single;

public final class GetDietsUseCase {
    private final SectionRepository sectionRepo;
    
    /**
     * Returns the repository's Single unchanged, so subscribing and handling errors are up to the
     * caller.
     */
    public final Single<News> execute(DietsParams dietsParams) {
        Intrinsics.checkNotNullParameter(dietsParams, "dietsParams");
        return this.sectionRepo.getDiets(dietsParams);
    }
    
    public GetDietsUseCase(SectionRepository sectionRepository) {
        super();
        Intrinsics.checkNotNullParameter(sectionRepository, "sectionRepo");
        this.sectionRepo = sectionRepository;
    }
}
