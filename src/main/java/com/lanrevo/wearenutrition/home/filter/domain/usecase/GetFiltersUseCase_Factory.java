/*
 * Builds GetFiltersUseCase instances for dependency injection, resolving the repository through a
 * Provider at creation time.
 */
package com.lanrevo.wearenutrition.home.filter.domain.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFiltersUseCase_Factory implements Factory<GetFiltersUseCase> {
  private final Provider<FilterRepository> repositoryProvider;

  public GetFiltersUseCase_Factory(
      Provider<FilterRepository> repositoryProvider
      ) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFiltersUseCase get() {
    // Asks the provider for a repository on each call, so every get() returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetFiltersUseCase_Factory create(
      Provider<FilterRepository> repositoryProvider
      ) {
    return new GetFiltersUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand and skips the provider.
   */
  public static GetFiltersUseCase newInstance(FilterRepository repository) {
    return new GetFiltersUseCase(repository);
  }
}
