/*
 * Dagger factory for LegalUrlViewModel. Each get() resolves a GetLegalUrlUseCase from the provider
 * and builds a new view model through newInstance, and each new view model starts its own URL
 * request in its constructor.
 */
package com.lanrevo.wearenutrition.legal.presentation;

import com.lanrevo.wearenutrition.legal.domain.usecase.GetLegalUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalUrlViewModel_Factory implements Factory {
  private final Provider<GetLegalUrlUseCase> getLegalUrlUseCaseProvider;

  @Override
  public Object get() {
    return provideLegalUrlViewModel();
  }

  public LegalUrlViewModel_Factory(Provider<GetLegalUrlUseCase> getLegalUrlUseCaseProvider) {
    this.getLegalUrlUseCaseProvider = getLegalUrlUseCaseProvider;
  }

  public LegalUrlViewModel provideLegalUrlViewModel() {
    return newInstance(getLegalUrlUseCaseProvider.get());
  }

  public static LegalUrlViewModel_Factory create(Provider<GetLegalUrlUseCase> getLegalUrlUseCaseProvider) {
    return new LegalUrlViewModel_Factory(getLegalUrlUseCaseProvider);
  }

  public static LegalUrlViewModel newInstance(GetLegalUrlUseCase getLegalUrlUseCase) {
    return new LegalUrlViewModel(getLegalUrlUseCase);
  }
}
