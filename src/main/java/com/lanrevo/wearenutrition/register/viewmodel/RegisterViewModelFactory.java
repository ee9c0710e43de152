package com.lanrevo.wearenutrition.register.viewmodel;

import b.b.d_2;

import com.lanrevo.wearenutrition.account.usecase.CreateUserUseCase;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.register.usecase.GetAccountDataUseCase;

import javax.a.a_2;

/**
 * Keeps three providers and asks each of them again on every newInstance call.
 */
public final class RegisterViewModelFactory implements d_2 {
  private final a_2<GetAccountDataUseCase> accountDataUseCaseProvider;
  private final a_2<CreateUserUseCase> registerUseCaseProvider;
  private final a_2<TrackScreenPresenter> screenTrackerProvider;

  @Override
  public Object d() {
    return newInstance();
  }

  public RegisterViewModelFactory(a_2<GetAccountDataUseCase> accountDataUseCaseProvider,
      a_2<CreateUserUseCase> registerUseCaseProvider, a_2<TrackScreenPresenter> screenTrackerProvider) {
    this.accountDataUseCaseProvider = accountDataUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  public RegisterViewModel newInstance() {
    // The arguments follow the constructor order: account data use case, register use case, then
    // screen tracker.
    return create(accountDataUseCaseProvider.d(), registerUseCaseProvider.d(), screenTrackerProvider.d());
  }

  public static RegisterViewModelFactory create(a_2<GetAccountDataUseCase> accountDataUseCaseProvider,
      a_2<CreateUserUseCase> registerUseCaseProvider, a_2<TrackScreenPresenter> screenTrackerProvider) {
    return new RegisterViewModelFactory(accountDataUseCaseProvider, registerUseCaseProvider, screenTrackerProvider);
  }

  public static RegisterViewModel create(GetAccountDataUseCase accountDataUseCase,
      CreateUserUseCase registerUseCase, TrackScreenPresenter screenTracker) {
    return new RegisterViewModel(accountDataUseCase, registerUseCase, screenTracker);
  }
}
