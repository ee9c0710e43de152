/*
 * Dagger factory producing a new LogoutUseCase on each get, resolving all four repositories from
 * their providers every time; scoping is left to those providers.
 */
package com.lanrevo.wearenutrition.login.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import library.network.session.SessionManager;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

public final class LogoutUseCaseFactory implements Factory {
  private final Provider<SessionManager> sessionRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<FilterRepository> filterRepoProvider;

  private final Provider<VademecumRepository> vademecumRepoProvider;

  public LogoutUseCaseFactory(Provider<SessionManager> sessionRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<FilterRepository> filterRepoProvider,
      Provider<VademecumRepository> vademecumRepoProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.vademecumRepoProvider = vademecumRepoProvider;
  }

  @Override
  public Object get() {
    // The raw Factory interface returns Object, so get forwards to the typed provide.
    return provide();
  }

  /**
   * Argument order must follow the LogoutUseCase constructor (session, user, filter, vademecum);
   * the types differ, so a swap would not compile.
   */
  public LogoutUseCase provide() {
    return newInstance(
        sessionRepoProvider.get(),
        userRepoProvider.get(),
        filterRepoProvider.get(),
        vademecumRepoProvider.get());
  }

  /**
   * Static creation path that just wraps the four providers without resolving them.
   */
  public static LogoutUseCaseFactory create(Provider<SessionManager> sessionRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<FilterRepository> filterRepoProvider,
      Provider<VademecumRepository> vademecumRepoProvider) {
    return new LogoutUseCaseFactory(
        sessionRepoProvider, userRepoProvider, filterRepoProvider, vademecumRepoProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies, skipping providers.
   */
  public static LogoutUseCase newInstance(SessionManager sessionRepo, UserRepository userRepo,
      FilterRepository filterRepo, VademecumRepository vademecumRepo) {
    return new LogoutUseCase(sessionRepo, userRepo, filterRepo, vademecumRepo);
  }
}
