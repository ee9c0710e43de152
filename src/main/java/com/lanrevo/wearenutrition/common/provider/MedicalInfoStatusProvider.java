package com.lanrevo.wearenutrition.common.provider;

import c.f.b.k;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;

import io.c.x;

/**
 * Passes the repository's specialties through unchanged as the status.
 */
public final class MedicalInfoStatusProvider {

  private final PatientContentRepository repository;

  public MedicalInfoStatusProvider(PatientContentRepository medicalInfoRepository) {
    k.d(medicalInfoRepository, "medicalInfoRepository");
    this.repository = medicalInfoRepository;
  }

  public final x<Specialties> fetchStatus() {
    return repository.getSpecialties();
  }
}
