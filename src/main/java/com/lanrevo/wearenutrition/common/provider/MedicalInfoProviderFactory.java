package com.lanrevo.wearenutrition.common.provider;

import b.b.d_2;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import javax.a.a_2;

/**
 * Each get() builds a new MedicalInfoProvider from whatever the provider supplies at that moment.
 * Nothing is cached.
 */
public final class MedicalInfoProviderFactory implements d_2 {

  private final a_2<PatientContentRepository> provider;

  @Override
  public Object d() {
    return get();
  }

  public MedicalInfoProviderFactory(a_2<PatientContentRepository> provider) {
    this.provider = provider;
  }

  public MedicalInfoProvider get() {
    return create(provider.d());
  }

  public static MedicalInfoProviderFactory create(a_2<PatientContentRepository> provider) {
    return new MedicalInfoProviderFactory(provider);
  }

  public static MedicalInfoProvider create(PatientContentRepository repository) {
    return new MedicalInfoProvider(repository);
  }
}
