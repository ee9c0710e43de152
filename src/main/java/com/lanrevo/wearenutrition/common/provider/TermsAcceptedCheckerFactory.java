package com.lanrevo.wearenutrition.common.provider;

import b.b.d_2;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;

import javax.a.a_2;

/**
 * Every get() call creates a new TermsAcceptedChecker. The factory keeps only the provider.
 */
public final class TermsAcceptedCheckerFactory implements d_2 {

  private final a_2<GetUserUseCase> provider;

  @Override
  public Object d() {
    return get();
  }

  public TermsAcceptedCheckerFactory(a_2<GetUserUseCase> provider) {
    this.provider = provider;
  }

  public TermsAcceptedChecker get() {
    return create(provider.d());
  }

  public static TermsAcceptedCheckerFactory create(a_2<GetUserUseCase> provider) {
    return new TermsAcceptedCheckerFactory(provider);
  }

  public static TermsAcceptedChecker create(GetUserUseCase getUserUseCase) {
    return new TermsAcceptedChecker(getUserUseCase);
  }
}
