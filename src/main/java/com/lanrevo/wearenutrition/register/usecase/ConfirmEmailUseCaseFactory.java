/*
 * Dagger-style factory that builds a new ConfirmEmailUseCase on every get() call, resolving the
 * UserRepository from its Provider each time.
 */
package com.lanrevo.wearenutrition.register.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import javax.inject.Provider;

public final class ConfirmEmailUseCaseFactory implements Factory {
  private final Provider<UserRepository> provider;

  @Override
  public Object get() {
    return newInstance();
  }

  public ConfirmEmailUseCaseFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  /**
   * Calls Provider.get() per instance, so whether use cases share one repository depends on how
   * that provider is scoped.
   */
  public ConfirmEmailUseCase newInstance() {
    return create(provider.get());
  }

  public static ConfirmEmailUseCaseFactory create(Provider<UserRepository> provider) {
    return new ConfirmEmailUseCaseFactory(provider);
  }

  /**
   * Builds the use case directly from a repository that is already resolved.
   */
  public static ConfirmEmailUseCase create(UserRepository userRepository) {
    return new ConfirmEmailUseCase(userRepository);
  }
}
