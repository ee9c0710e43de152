/*
 * Dagger factory for TermsAcceptedChecker. Each get goes through createInstance, pulling a
 * GetUserUseCase from the Provider and building a new checker. The static create overloads return
 * either a factory around a Provider or a checker built directly from a use case.
 */
package com.lanrevo.wearenutrition.common.provider;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;

import javax.inject.Provider;

public final class TermsAcceptedCheckerFactory implements Factory {

  private final Provider<GetUserUseCase> provider;

  @Override
  public Object get() {
    return createInstance();
  }

  public TermsAcceptedCheckerFactory(Provider<GetUserUseCase> provider) {
    this.provider = provider;
  }

  public TermsAcceptedChecker createInstance() {
    return create(provider.get());
  }

  public static TermsAcceptedCheckerFactory create(Provider<GetUserUseCase> provider) {
    return new TermsAcceptedCheckerFactory(provider);
  }

  public static TermsAcceptedChecker create(GetUserUseCase getUserUseCase) {
    return new TermsAcceptedChecker(getUserUseCase);
  }
}
