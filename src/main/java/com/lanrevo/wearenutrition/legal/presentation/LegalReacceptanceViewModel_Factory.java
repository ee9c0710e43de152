/*
 * Dagger factory for LegalReacceptanceViewModel. Each get() resolves a
 * SubmitLegalReacceptanceUseCase from the provider and passes it to newInstance, so every call
 * yields a separate view model with its own state and accepted flag. create() builds the factory
 * from the provider.
 */
package com.lanrevo.wearenutrition.legal.presentation;

import com.lanrevo.wearenutrition.legal.domain.usecase.SubmitLegalReacceptanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalReacceptanceViewModel_Factory implements Factory {
  private final Provider<SubmitLegalReacceptanceUseCase> submitLegalReacceptanceUseCaseProvider;

  @Override
  public Object get() {
    return provideLegalReacceptanceViewModel();
  }

  public LegalReacceptanceViewModel_Factory(
      Provider<SubmitLegalReacceptanceUseCase> submitLegalReacceptanceUseCaseProvider) {
    this.submitLegalReacceptanceUseCaseProvider = submitLegalReacceptanceUseCaseProvider;
  }

  public LegalReacceptanceViewModel provideLegalReacceptanceViewModel() {
    // The use case is fetched when the view model is built.
    return newInstance(submitLegalReacceptanceUseCaseProvider.get());
  }

  public static LegalReacceptanceViewModel_Factory create(
      Provider<SubmitLegalReacceptanceUseCase> submitLegalReacceptanceUseCaseProvider) {
    return new LegalReacceptanceViewModel_Factory(submitLegalReacceptanceUseCaseProvider);
  }

  public static LegalReacceptanceViewModel newInstance(
      SubmitLegalReacceptanceUseCase submitLegalReacceptanceUseCase) {
    return new LegalReacceptanceViewModel(submitLegalReacceptanceUseCase);
  }
}
