/*
 * Dagger factory for GetLegalUrlUseCase. get() delegates to provideGetLegalUrlUseCase(), which
 * asks the provider for a LegalRepository and passes it to newInstance, so every call builds a new
 * use case. No module or null check is involved, because newInstance calls the constructor
 * directly.
 */
package com.lanrevo.wearenutrition.legal.domain.usecase;

import com.lanrevo.wearenutrition.legal.domain.LegalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalUrlUseCase_Factory implements Factory {
  private final Provider<LegalRepository> legalRepositoryProvider;

  @Override
  public Object get() {
    return provideGetLegalUrlUseCase();
  }

  public GetLegalUrlUseCase_Factory(Provider<LegalRepository> legalRepositoryProvider) {
    this.legalRepositoryProvider = legalRepositoryProvider;
  }

  public GetLegalUrlUseCase provideGetLegalUrlUseCase() {
    return newInstance(legalRepositoryProvider.get());
  }

  public static GetLegalUrlUseCase_Factory create(Provider<LegalRepository> legalRepositoryProvider) {
    return new GetLegalUrlUseCase_Factory(legalRepositoryProvider);
  }

  public static GetLegalUrlUseCase newInstance(LegalRepository legalRepository) {
    return new GetLegalUrlUseCase(legalRepository);
  }
}
