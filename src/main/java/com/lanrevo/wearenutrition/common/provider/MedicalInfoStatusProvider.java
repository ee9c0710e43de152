/*
 * Returns the repository's specialties as a Single, unchanged. It holds no state besides the
 * repository, so each execute call just returns whatever Single getSpecialties produces.
 */
package com.lanrevo.wearenutrition.common.provider;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;

import io.reactivex.Single;

public final class MedicalInfoStatusProvider {

  private final PatientContentRepository repository;

  public MedicalInfoStatusProvider(PatientContentRepository medicalInfoRepository) {
    Intrinsics.checkNotNullParameter(medicalInfoRepository, "medicalInfoRepository");
    this.repository = medicalInfoRepository;
  }

  public final Single<Specialties> execute() {
    return repository.getSpecialties();
  }
}
