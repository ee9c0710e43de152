/*
 * Dagger factory producing a new UserLoginViewModel on each get, resolving the login use case,
 * both tracking presenters and the update use case from their providers every time. Because the
 * view model constructor records the login screen view, each provide call also triggers one
 * screen-tracking call.
 */
package com.lanrevo.wearenutrition.login.presentation;

import com.lanrevo.wearenutrition.account.usecase.UpdateUserUseCase;
import com.lanrevo.wearenutrition.login.domain.LoginUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginViewModelFactory implements Factory {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<TrackScreenPresenter> trackScreenProvider;

  private final Provider<TrackEventPresenter> trackEventProvider;

  private final Provider<UpdateUserUseCase> userUpdateUseCaseProvider;

  public UserLoginViewModelFactory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<TrackScreenPresenter> trackScreenProvider, Provider<TrackEventPresenter> trackEventProvider,
      Provider<UpdateUserUseCase> userUpdateUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.trackEventProvider = trackEventProvider;
    this.userUpdateUseCaseProvider = userUpdateUseCaseProvider;
  }

  @Override
  public Object get() {
    // The raw Factory interface returns Object, so get forwards to the typed provide.
    return provide();
  }

  /**
   * Each call constructs a new view model, so three calls record the login screen view three
   * times.
   */
  public UserLoginViewModel provide() {
    return newInstance(
        loginUseCaseProvider.get(),
        trackScreenProvider.get(),
        trackEventProvider.get(),
        userUpdateUseCaseProvider.get());
  }

  /**
   * Static creation path that stores the four providers without resolving them.
   */
  public static UserLoginViewModelFactory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<TrackScreenPresenter> trackScreenProvider, Provider<TrackEventPresenter> trackEventProvider,
      Provider<UpdateUserUseCase> userUpdateUseCaseProvider) {
    return new UserLoginViewModelFactory(
        loginUseCaseProvider, trackScreenProvider, trackEventProvider, userUpdateUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies; argument order matches the
   * UserLoginViewModel constructor.
   */
  public static UserLoginViewModel newInstance(LoginUseCase loginUseCase,
      TrackScreenPresenter trackScreen, TrackEventPresenter trackEvent,
      UpdateUserUseCase userUpdateUseCase) {
    return new UserLoginViewModel(loginUseCase, trackScreen, trackEvent, userUpdateUseCase);
  }
}
