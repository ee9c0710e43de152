package com.lanrevo.wearenutrition.common.provider;

import c.f.b.k;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions;

import io.c.x;

/**
 * Passes the repository's country subdivisions through unchanged as the registration info.
 */
public final class MedicalInfoProvider {

  private final PatientContentRepository repository;

  public MedicalInfoProvider(PatientContentRepository medicalInfoRepository) {
    k.d(medicalInfoRepository, "medicalInfoRepository");
    this.repository = medicalInfoRepository;
  }

  public final x<CountrySubdivisions> fetchRegistrationInfo() {
    return repository.getCountrySubdivisions();
  }
}
