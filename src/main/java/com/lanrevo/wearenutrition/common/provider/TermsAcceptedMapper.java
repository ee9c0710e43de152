package com.lanrevo.wearenutrition.common.provider;

import c.f.b.k;

import com.lanrevo.wearenutrition.account.data.model.User;

import io.c.e.g;

/**
 * Holds no state, so the single shared INSTANCE serves every caller.
 */
final class TermsAcceptedMapper<T, R> implements g<User, Boolean> {

  public static final TermsAcceptedMapper INSTANCE = new TermsAcceptedMapper<>();

  @Override
  public final Boolean a(User it) {
    k.d(it, "it");

    return it.getTermsAndConditions();
  }

}
