package com.lanrevo.wearenutrition.register.viewmodel;

import b.b.d_2;

import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;

import javax.a.a_2;

public final class CloseSessionViewModelFactory implements d_2 {
  private final a_2<LogoutUseCase> provider;

  @Override
  public Object d() {
    return newInstance();
  }

  public CloseSessionViewModelFactory(a_2<LogoutUseCase> provider) {
    this.provider = provider;
  }

  public CloseSessionViewModel newInstance() {
    return create(provider.d());
  }

  public static CloseSessionViewModelFactory create(a_2<LogoutUseCase> provider) {
    return new CloseSessionViewModelFactory(provider);
  }

  public static CloseSessionViewModel create(LogoutUseCase closeSessionUseCase) {
    return new CloseSessionViewModel(closeSessionUseCase);
  }
}
