/*
 * Gives the splash flow a single call that refreshes patient content as a Completable, keeping the
 * repository out of the view model.
 */
package com.lanrevo.wearenutrition.splash.usecase;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMedicalInfoUseCase {

    private final PatientContentRepository repository;

    public UpdateMedicalInfoUseCase(PatientContentRepository medicalInfoRepo) {
        Intrinsics.checkNotNullParameter(medicalInfoRepo, "medicalInfoRepo");
        this.repository = medicalInfoRepo;
    }

    public final Completable execute() {
        // Returns the repository's refresh Completable unchanged; threading and error handling are
        // left to the caller.
        return this.repository.refresh();
    }
}
