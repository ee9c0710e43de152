package com.lanrevo.wearenutrition.patientandcaregivers.sections.usecase;

import c.f.b.k;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.repository.SectionRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.DietsParams;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.News;

import io.c.x;

/**
 * Pass-through to the repository that adds no caching, paging or mapping, so the params reach
 * getDiets as given.
 */
public final class GetDietsUseCase {
    private final SectionRepository sectionRepo;
    
    public final x<News> execute(DietsParams dietsParams) {
        k.d(dietsParams, "dietsParams");
        return this.sectionRepo.getDiets(dietsParams);
    }
    
    public GetDietsUseCase(SectionRepository sectionRepository) {
        super();
        k.d(sectionRepository, "sectionRepo");
        this.sectionRepo = sectionRepository;
    }
}
