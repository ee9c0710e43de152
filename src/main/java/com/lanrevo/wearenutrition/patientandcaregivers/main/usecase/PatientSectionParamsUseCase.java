/*
 * Produces the data for the patient sections screen by requesting the sections and the filters
 * together and merging the two results. execute() zips both Singles with the shared
 * PatientSectionParamsCombiner, so the merged value is emitted only after both sources succeed.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.patientandcaregivers.main.model.PatientSectionParams;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.PatientSections;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class PatientSectionParamsUseCase {
    private final PatientContentRepository medicalInfoRepo;
    private final GetFiltersUseCase getFiltersUseCase;

    public PatientSectionParamsUseCase(PatientContentRepository medicalInfoRepo,
                                       GetFiltersUseCase getFiltersUseCase) {
        Intrinsics.checkParameterIsNotNull(medicalInfoRepo, "medicalInfoRepo");
        Intrinsics.checkParameterIsNotNull(getFiltersUseCase, "getFiltersUseCase");
        this.medicalInfoRepo = medicalInfoRepo;
        this.getFiltersUseCase = getFiltersUseCase;
    }

    public final Single<PatientSectionParams> execute() {
        // Single.zip subscribes to both sources. If either one fails, the zipped Single fails with
        // that error and the combiner is never called. Nothing runs until the returned Single is
        // subscribed.
        Single<PatientSectionParams> zip = Single.zip(this.medicalInfoRepo.getPatientSections(), this.getFiltersUseCase.getFilters(), PatientSectionParamsUseCase.this.combiner());
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(\n            …SectionParams()\n        )");
        return zip;
    }

    private final BiFunction<PatientSections, Filters, PatientSectionParams> combiner() {
        return PatientSectionParamsCombiner.INSTANCE;
    }
}
