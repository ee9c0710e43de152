/*
 * Loads the registration form data by delegating to PatientContentRepository.getRegisterSchemas,
 * returning its Single<RegisterForm> with no mapping or threading of its own.
 */
package com.lanrevo.wearenutrition.register.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.register.form.RegisterForm;

import io.reactivex.Single;

public final class GetAccountDataUseCase {
  private final PatientContentRepository medicalInfoRepository;

  public GetAccountDataUseCase(PatientContentRepository medicalInfoRepository) {
    Intrinsics.checkNotNullParameter(medicalInfoRepository, "medicalInfoRepository");
    this.medicalInfoRepository = medicalInfoRepository;
  }

  /**
   * RegisterViewModel adds only observeOnMainThread to this Single, so the fetch runs on the
   * subscribing thread unless the repository's Single switches threads itself.
   */
  public final Single<RegisterForm> execute() {
    return this.medicalInfoRepository.getRegisterSchemas();
  }
}
