package com.lanrevo.wearenutrition.register.usecase;

import b.b.d_2;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import javax.a.a_2;

public final class GetAccountDataUseCaseFactory implements d_2 {
  private final a_2<PatientContentRepository> provider;

  @Override
  public Object d() {
    return newInstance();
  }

  public GetAccountDataUseCaseFactory(a_2<PatientContentRepository> provider) {
    this.provider = provider;
  }

  /**
   * Asks the provider on every call; nothing is cached here.
   */
  public GetAccountDataUseCase newInstance() {
    return create(provider.d());
  }

  public static GetAccountDataUseCaseFactory create(a_2<PatientContentRepository> provider) {
    return new GetAccountDataUseCaseFactory(provider);
  }

  public static GetAccountDataUseCase create(PatientContentRepository medicalInfoRepository) {
    return new GetAccountDataUseCase(medicalInfoRepository);
  }
}
