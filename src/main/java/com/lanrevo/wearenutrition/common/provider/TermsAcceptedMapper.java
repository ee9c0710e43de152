/*
 * Stateless mapper, shared through INSTANCE, that turns a User into its terms and conditions
 * Boolean for RxJava map. A null User fails the Kotlin null check.
 */
package com.lanrevo.wearenutrition.common.provider;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.model.User;

import io.reactivex.functions.Function;

final class TermsAcceptedMapper<T, R> implements Function<User, Boolean> {

  public static final TermsAcceptedMapper INSTANCE = new TermsAcceptedMapper<>();

  @Override
  public final Boolean apply(User it) {
    Intrinsics.checkNotNullParameter(it, "it");

    return it.getTermsAndConditions();
  }

}
