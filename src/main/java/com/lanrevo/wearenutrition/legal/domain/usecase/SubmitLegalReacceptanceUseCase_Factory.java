/*
 * Dagger factory for SubmitLegalReacceptanceUseCase. Each get() fetches a UserRepository from the
 * provider and builds a new use case through newInstance. create() is the static way to obtain the
 * factory from a provider.
 */
package com.lanrevo.wearenutrition.legal.domain.usecase;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitLegalReacceptanceUseCase_Factory implements Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  @Override
  public Object get() {
    return provideSubmitLegalReacceptanceUseCase();
  }

  public SubmitLegalReacceptanceUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public SubmitLegalReacceptanceUseCase provideSubmitLegalReacceptanceUseCase() {
    // The repository is resolved at this point, not when the factory is built.
    return newInstance(userRepositoryProvider.get());
  }

  public static SubmitLegalReacceptanceUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SubmitLegalReacceptanceUseCase_Factory(userRepositoryProvider);
  }

  public static SubmitLegalReacceptanceUseCase newInstance(UserRepository userRepository) {
    return new SubmitLegalReacceptanceUseCase(userRepository);
  }
}
