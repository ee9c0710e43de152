package com.lanrevo.wearenutrition.register.usecase;

import b.b.d_2;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import javax.a.a_2;

public final class ConfirmEmailUseCaseFactory implements d_2 {
  private final a_2<UserRepository> provider;

  @Override
  public Object d() {
    return newInstance();
  }

  public ConfirmEmailUseCaseFactory(a_2<UserRepository> provider) {
    this.provider = provider;
  }

  /**
   * Asks the provider on every call; nothing is cached here.
   */
  public ConfirmEmailUseCase newInstance() {
    return create(provider.d());
  }

  public static ConfirmEmailUseCaseFactory create(a_2<UserRepository> provider) {
    return new ConfirmEmailUseCaseFactory(provider);
  }

  public static ConfirmEmailUseCase create(UserRepository userRepository) {
    return new ConfirmEmailUseCase(userRepository);
  }
}
