/*
 * Exposes the repository's register categories as a Single of CountrySubdivisions and passes the
 * repository's Single through unchanged, so subscription, threading and errors are whatever
 * getRegisterCategories provides.
 */
package com.lanrevo.wearenutrition.common.provider;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions;

import io.reactivex.Single;

public final class MedicalInfoProvider {

  private final PatientContentRepository repository;

  public MedicalInfoProvider(PatientContentRepository medicalInfoRepository) {
    Intrinsics.checkNotNullParameter(medicalInfoRepository, "medicalInfoRepository");
    this.repository = medicalInfoRepository;
  }

  public final Single<CountrySubdivisions> fetchRegistrationInfo() {
    return repository.getRegisterCategories();
  }
}
