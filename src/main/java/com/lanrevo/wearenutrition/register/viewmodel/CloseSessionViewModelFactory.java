/*
 * Dagger-style factory that builds a new CloseSessionViewModel on every get() call, pulling the
 * LogoutUseCase from its Provider each time.
 */
package com.lanrevo.wearenutrition.register.viewmodel;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;

import javax.inject.Provider;

public final class CloseSessionViewModelFactory implements Factory {
  private final Provider<LogoutUseCase> provider;

  @Override
  public Object get() {
    return newInstance();
  }

  public CloseSessionViewModelFactory(Provider<LogoutUseCase> provider) {
    this.provider = provider;
  }

  /**
   * Resolves the use case through the Provider on each call, so scoping decides whether view
   * models share it.
   */
  public CloseSessionViewModel newInstance() {
    return create(provider.get());
  }

  public static CloseSessionViewModelFactory create(Provider<LogoutUseCase> provider) {
    return new CloseSessionViewModelFactory(provider);
  }

  public static CloseSessionViewModel create(LogoutUseCase closeSessionUseCase) {
    return new CloseSessionViewModel(closeSessionUseCase);
  }
}
