/*
 * Reports whether the user accepted the terms by running GetUserUseCase with true and mapping the
 * User through TermsAcceptedMapper to its terms and conditions flag. Errors from the use case pass
 * through unchanged. If the flag is null, RxJava's map signals a NullPointerException instead of
 * emitting.
 */
package com.lanrevo.wearenutrition.common.provider;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;

import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class TermsAcceptedChecker {

  private final GetUserUseCase getUserUseCase;

  public TermsAcceptedChecker(GetUserUseCase getUserUseCase) {
    Intrinsics.checkNotNullParameter(getUserUseCase, "getUserUseCase");
    this.getUserUseCase = getUserUseCase;
  }

  public final Single<Boolean> observeTermsAccepted() {
    Single termsAccepted = getUserUseCase.execute(true).map((Function) TermsAcceptedMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(termsAccepted, "getUserUseCase.execute(t\u2026{ it.termsAndConditions }");

    return termsAccepted;
  }
}
