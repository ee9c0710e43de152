/*
 * Dagger-style factory that builds a new RegisterViewModel on every get() call, resolving its
 * three dependencies from separate Providers each time. Because the view model's constructor loads
 * the schemas and tracks a screen view, every get() also starts a network load and records one
 * more SIGNUP screen event.
 */
package com.lanrevo.wearenutrition.register.viewmodel;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.account.usecase.CreateUserUseCase;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.register.usecase.GetAccountDataUseCase;

import javax.inject.Provider;

public final class RegisterViewModelFactory implements Factory {
  private final Provider<GetAccountDataUseCase> accountDataUseCaseProvider;
  private final Provider<CreateUserUseCase> registerUseCaseProvider;
  private final Provider<TrackScreenPresenter> screenTrackerProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public RegisterViewModelFactory(Provider<GetAccountDataUseCase> accountDataUseCaseProvider,
      Provider<CreateUserUseCase> registerUseCaseProvider, Provider<TrackScreenPresenter> screenTrackerProvider) {
    this.accountDataUseCaseProvider = accountDataUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  public RegisterViewModel newInstance() {
    // The arguments are resolved left to right, in the order the constructor expects: account data
    // use case, registration use case, then screen tracker.
    return create(accountDataUseCaseProvider.get(), registerUseCaseProvider.get(), screenTrackerProvider.get());
  }

  public static RegisterViewModelFactory create(Provider<GetAccountDataUseCase> accountDataUseCaseProvider,
      Provider<CreateUserUseCase> registerUseCaseProvider, Provider<TrackScreenPresenter> screenTrackerProvider) {
    return new RegisterViewModelFactory(accountDataUseCaseProvider, registerUseCaseProvider, screenTrackerProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved; it still
   * triggers the constructor's schema load and screen tracking.
   */
  public static RegisterViewModel create(GetAccountDataUseCase accountDataUseCase,
      CreateUserUseCase registerUseCase, TrackScreenPresenter screenTracker) {
    return new RegisterViewModel(accountDataUseCase, registerUseCase, screenTracker);
  }
}
