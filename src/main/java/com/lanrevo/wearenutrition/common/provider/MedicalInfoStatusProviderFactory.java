package com.lanrevo.wearenutrition.common.provider;

import b.b.d_2;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import javax.a.a_2;

/**
 * d() and get() both build a new MedicalInfoStatusProvider on every call. No instance is kept
 * between calls.
 */
public final class MedicalInfoStatusProviderFactory implements d_2 {

  private final a_2<PatientContentRepository> provider;

  @Override
  public Object d() {
    return get();
  }

  public MedicalInfoStatusProviderFactory(a_2<PatientContentRepository> provider) {
    this.provider = provider;
  }

  public MedicalInfoStatusProvider get() {
    return create(provider.d());
  }

  public static MedicalInfoStatusProviderFactory create(a_2<PatientContentRepository> provider) {
    return new MedicalInfoStatusProviderFactory(provider);
  }

  public static MedicalInfoStatusProvider create(PatientContentRepository repository) {
    return new MedicalInfoStatusProvider(repository);
  }
}
