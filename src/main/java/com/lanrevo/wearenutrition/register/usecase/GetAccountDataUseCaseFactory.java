/*
 * Dagger-style factory that creates a new GetAccountDataUseCase on each get() call, pulling a
 * PatientContentRepository from its Provider every time.
 */
package com.lanrevo.wearenutrition.register.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import javax.inject.Provider;

public final class GetAccountDataUseCaseFactory implements Factory {
  private final Provider<PatientContentRepository> provider;

  @Override
  public Object get() {
    return newInstance();
  }

  public GetAccountDataUseCaseFactory(Provider<PatientContentRepository> provider) {
    this.provider = provider;
  }

  /**
   * One Provider.get() per call, so repository sharing across use cases depends on the provider's
   * scoping.
   */
  public GetAccountDataUseCase newInstance() {
    return create(provider.get());
  }

  public static GetAccountDataUseCaseFactory create(Provider<PatientContentRepository> provider) {
    return new GetAccountDataUseCaseFactory(provider);
  }

  /**
   * Static path that wraps an already resolved repository without going through a Provider.
   */
  public static GetAccountDataUseCase create(PatientContentRepository medicalInfoRepository) {
    return new GetAccountDataUseCase(medicalInfoRepository);
  }
}
