package com.lanrevo.wearenutrition.register.usecase;

import c.f.b.k;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.register.form.RegisterForm;

import io.c.x;

public final class GetAccountDataUseCase {
  private final PatientContentRepository medicalInfoRepository;

  public GetAccountDataUseCase(PatientContentRepository medicalInfoRepository) {
    k.d(medicalInfoRepository, "medicalInfoRepository");
    this.medicalInfoRepository = medicalInfoRepository;
  }

  /**
   * Nothing is cached: each call asks the repository for the register schemas again.
   */
  public final x<RegisterForm> execute() {
    return this.medicalInfoRepository.getRegisterSchemas();
  }
}
