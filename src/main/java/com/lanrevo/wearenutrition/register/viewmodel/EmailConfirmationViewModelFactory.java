package com.lanrevo.wearenutrition.register.viewmodel;

import b.b.d_2;

import com.lanrevo.wearenutrition.register.usecase.ConfirmEmailUseCase;

import javax.a.a_2;

public final class EmailConfirmationViewModelFactory implements d_2 {
  private final a_2<ConfirmEmailUseCase> provider;

  @Override
  public Object d() {
    return newInstance();
  }

  public EmailConfirmationViewModelFactory(a_2<ConfirmEmailUseCase> provider) {
    this.provider = provider;
  }

  public EmailConfirmationViewModel newInstance() {
    return create(provider.d());
  }

  public static EmailConfirmationViewModelFactory create(a_2<ConfirmEmailUseCase> provider) {
    return new EmailConfirmationViewModelFactory(provider);
  }

  public static EmailConfirmationViewModel create(ConfirmEmailUseCase confirmEmailUseCase) {
    return new EmailConfirmationViewModel(confirmEmailUseCase);
  }
}
