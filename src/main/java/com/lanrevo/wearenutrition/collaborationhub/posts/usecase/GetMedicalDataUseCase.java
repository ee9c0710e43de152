/*
 * Fetches pathologies from the patient content repository, not the collaboration hub repository,
 * and returns its Single of Pathologies unchanged. It takes no arguments and keeps no state beyond
 * the injected repository.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GetMedicalDataUseCase {
    private final PatientContentRepository repository;

    public GetMedicalDataUseCase(PatientContentRepository medicalRepo) {
        Intrinsics.checkNotNullParameter(medicalRepo, "medicalRepo");
        repository = medicalRepo;
    }

    public final Single<Pathologies> getMedicalData() {
        return repository.getPathologies();
    }
}
