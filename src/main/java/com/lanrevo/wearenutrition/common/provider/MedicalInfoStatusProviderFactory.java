/*
 * Dagger factory for MedicalInfoStatusProvider. get delegates to createInstance, which takes a
 * repository from the Provider on every call and wraps it in a new MedicalInfoStatusProvider. Of
 * the two static create overloads, one builds this factory and the other builds the status
 * provider directly.
 */
package com.lanrevo.wearenutrition.common.provider;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import javax.inject.Provider;

public final class MedicalInfoStatusProviderFactory implements Factory {

  private final Provider<PatientContentRepository> provider;

  @Override
  public Object get() {
    return createInstance();
  }

  public MedicalInfoStatusProviderFactory(Provider<PatientContentRepository> provider) {
    this.provider = provider;
  }

  public MedicalInfoStatusProvider createInstance() {
    return create(provider.get());
  }

  public static MedicalInfoStatusProviderFactory create(Provider<PatientContentRepository> provider) {
    return new MedicalInfoStatusProviderFactory(provider);
  }

  public static MedicalInfoStatusProvider create(PatientContentRepository repository) {
    return new MedicalInfoStatusProvider(repository);
  }
}
