/*
 * Dagger factory for MedicalInfoProvider. Each get call asks the injected Provider for a
 * repository and builds a new MedicalInfoProvider, so nothing is cached here. The static create
 * overloads build either the factory from a Provider or the provider directly from a repository.
 */
package com.lanrevo.wearenutrition.common.provider;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import javax.inject.Provider;

public final class MedicalInfoProviderFactory implements Factory {

  private final Provider<PatientContentRepository> provider;

  @Override
  public Object get() {
    return createInstance();
  }

  public MedicalInfoProviderFactory(Provider<PatientContentRepository> provider) {
    this.provider = provider;
  }

  public MedicalInfoProvider createInstance() {
    return create(provider.get());
  }

  public static MedicalInfoProviderFactory create(Provider<PatientContentRepository> provider) {
    return new MedicalInfoProviderFactory(provider);
  }

  public static MedicalInfoProvider create(PatientContentRepository repository) {
    return new MedicalInfoProvider(repository);
  }
}
