/*
 * Dagger factory that builds a new IsLoggedInUseCase on every request, reading the SessionManager
 * from its provider at that moment rather than when the factory is constructed.
 */
package com.lanrevo.wearenutrition.login.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import library.network.session.SessionManager;

public final class IsLoggedInUseCaseFactory implements Factory {
  private final Provider<SessionManager> sessionRepoProvider;

  public IsLoggedInUseCaseFactory(Provider<SessionManager> sessionRepoProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public Object get() {
    // The raw Factory interface returns Object, so get forwards to the typed provide.
    return provide();
  }

  public IsLoggedInUseCase provide() {
    return newInstance(sessionRepoProvider.get());
  }

  public static IsLoggedInUseCaseFactory create(Provider<SessionManager> sessionRepoProvider) {
    return new IsLoggedInUseCaseFactory(sessionRepoProvider);
  }

  /**
   * Static path for callers that already hold a SessionManager, bypassing providers entirely.
   */
  public static IsLoggedInUseCase newInstance(SessionManager sessionRepo) {
    return new IsLoggedInUseCase(sessionRepo);
  }
}
