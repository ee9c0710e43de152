/*
 * Creates SaveFiltersUseCase instances for dependency injection, fetching the repository from a
 * Provider when an instance is requested.
 */
package com.lanrevo.wearenutrition.home.filter.domain.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFiltersUseCase_Factory implements Factory<SaveFiltersUseCase> {
  private final Provider<FilterRepository> repositoryProvider;

  public SaveFiltersUseCase_Factory(
      Provider<FilterRepository> repositoryProvider
      ) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFiltersUseCase get() {
    // Each call fetches a repository from the provider and wraps it in a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static SaveFiltersUseCase_Factory create(Provider<FilterRepository> repositoryProvider
      ) {
    return new SaveFiltersUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static SaveFiltersUseCase newInstance(FilterRepository repository) {
    return new SaveFiltersUseCase(repository);
  }
}
