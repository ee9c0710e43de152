/*
 * Supplies PatientSectionParamsUseCase instances to dependency injection from providers of the
 * content repository and the filters use case. get() resolves both providers on every call and
 * passes them to newInstance, so each request yields a new use case. newInstance can also be
 * called directly with ready objects.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientSectionParamsUseCaseFactory implements Factory<PatientSectionParamsUseCase> {
    private final Provider<PatientContentRepository> medicalInfoRepoProvider;
    private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

    @Override
    public PatientSectionParamsUseCase get() {
        // The repository provider is resolved before the filters provider, matching the
        // constructor's argument order, and a null from either makes the use case constructor
        // throw.
        return newInstance(this.medicalInfoRepoProvider.get(), this.getFiltersUseCaseProvider.get());
    }

    public static PatientSectionParamsUseCaseFactory create(Provider<PatientContentRepository> medicalInfoRepoProvider,
                                                            Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
        return new PatientSectionParamsUseCaseFactory(medicalInfoRepoProvider, getFiltersUseCaseProvider);
    }

    public static PatientSectionParamsUseCase newInstance(PatientContentRepository medicalInfoRepo, GetFiltersUseCase getFiltersUseCase) {
        return new PatientSectionParamsUseCase(medicalInfoRepo, getFiltersUseCase);
    }

    public PatientSectionParamsUseCaseFactory(Provider<PatientContentRepository> medicalInfoRepoProvider,
                                              Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
        this.medicalInfoRepoProvider = medicalInfoRepoProvider;
        this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    }
}
