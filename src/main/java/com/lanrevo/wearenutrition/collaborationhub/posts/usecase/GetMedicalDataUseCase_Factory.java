/*
 * A Dagger Factory for GetMedicalDataUseCase. get() resolves a PatientContentRepository from the
 * provider on every call and returns a new use case each time.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedicalDataUseCase_Factory implements Factory<GetMedicalDataUseCase> {
    private final Provider<PatientContentRepository> provider;

    public GetMedicalDataUseCase_Factory(Provider<PatientContentRepository> provider) {
        this.provider = provider;
    }

    @Override
    public GetMedicalDataUseCase get() {
        return create(provider.get());
    }

    public static GetMedicalDataUseCase_Factory create(Provider<PatientContentRepository> provider) {
        return new GetMedicalDataUseCase_Factory(provider);
    }

    /**
     * get() uses this method, and it can also be called directly to build the use case without
     * Dagger.
     */
    public static GetMedicalDataUseCase create(PatientContentRepository medicalRepo) {
        return new GetMedicalDataUseCase(medicalRepo);
    }
}
