/*
 * Dagger factory producing a new LoginUseCase on each get, resolving SessionManager and
 * UserRepository from their providers every time, so whether instances are shared depends only on
 * the providers passed in.
 */
package com.lanrevo.wearenutrition.login.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import library.network.session.SessionManager;

import com.lanrevo.wearenutrition.account.data.UserRepository;

public final class LoginUseCaseFactory implements Factory {
  private final Provider<SessionManager> sessionRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public LoginUseCaseFactory(Provider<SessionManager> sessionRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public Object get() {
    // The raw Factory interface returns Object, so get forwards to the typed provide.
    return provide();
  }

  public LoginUseCase provide() {
    return newInstance(sessionRepoProvider.get(), userRepoProvider.get());
  }

  public static LoginUseCaseFactory create(Provider<SessionManager> sessionRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new LoginUseCaseFactory(sessionRepoProvider, userRepoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; argument order matches the
   * LoginUseCase constructor.
   */
  public static LoginUseCase newInstance(SessionManager sessionRepo, UserRepository userRepo) {
    return new LoginUseCase(sessionRepo, userRepo);
  }
}
