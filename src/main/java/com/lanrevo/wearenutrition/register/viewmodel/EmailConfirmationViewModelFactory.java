/*
 * Dagger-style factory that creates a new EmailConfirmationViewModel on every get() call, pulling
 * the ConfirmEmailUseCase from its Provider each time.
 */
package com.lanrevo.wearenutrition.register.viewmodel;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.register.usecase.ConfirmEmailUseCase;

import javax.inject.Provider;

public final class EmailConfirmationViewModelFactory implements Factory {
  private final Provider<ConfirmEmailUseCase> provider;

  @Override
  public Object get() {
    return newInstance();
  }

  public EmailConfirmationViewModelFactory(Provider<ConfirmEmailUseCase> provider) {
    this.provider = provider;
  }

  /**
   * Calls Provider.get() once per view model, so the provider's scoping decides whether use cases
   * are shared.
   */
  public EmailConfirmationViewModel newInstance() {
    return create(provider.get());
  }

  public static EmailConfirmationViewModelFactory create(Provider<ConfirmEmailUseCase> provider) {
    return new EmailConfirmationViewModelFactory(provider);
  }

  /**
   * Static path for building the view model from an already resolved use case.
   */
  public static EmailConfirmationViewModel create(ConfirmEmailUseCase confirmEmailUseCase) {
    return new EmailConfirmationViewModel(confirmEmailUseCase);
  }
}
