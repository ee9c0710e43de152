package com.lanrevo.wearenutrition.common.provider;

import c.f.b.k;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;

import io.c.e.g;
import io.c.x;

public final class TermsAcceptedChecker {

  private final GetUserUseCase getUserUseCase;

  public TermsAcceptedChecker(GetUserUseCase getUserUseCase) {
    k.d(getUserUseCase, "getUserUseCase");
    this.getUserUseCase = getUserUseCase;
  }

  public final x<Boolean> observeTermsAccepted() {
    // Maps the user from execute(true) to its termsAndConditions flag. Other User fields are
    // dropped.
    x termsAccepted = getUserUseCase.execute(true).c((g) TermsAcceptedMapper.INSTANCE);
    k.b(termsAccepted, "getUserUseCase.execute(t\u2026{ it.termsAndConditions }");

    return termsAccepted;
  }
}
