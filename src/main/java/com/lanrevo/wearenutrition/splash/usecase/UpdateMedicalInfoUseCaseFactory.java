/*
 * Supplies UpdateMedicalInfoUseCase by taking a PatientContentRepository from its provider and
 * constructing the use case through newInstance.
 */
package com.lanrevo.wearenutrition.splash.usecase;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMedicalInfoUseCaseFactory implements Factory<UpdateMedicalInfoUseCase> {
   private final Provider<PatientContentRepository> repositoryProvider;

   public UpdateMedicalInfoUseCaseFactory(Provider<PatientContentRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public UpdateMedicalInfoUseCase get() {
      // The repository provider is read on every call, and each call returns a new use case.
      return newInstance(this.repositoryProvider.get());
   }

   public static UpdateMedicalInfoUseCaseFactory create(Provider<PatientContentRepository> repository) {
      return new UpdateMedicalInfoUseCaseFactory(repository);
   }

   public static UpdateMedicalInfoUseCase newInstance(PatientContentRepository repository) {
      // A null repository throws here through the constructor's parameter check.
      return new UpdateMedicalInfoUseCase(repository);
   }
}
