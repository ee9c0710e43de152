/*
 * Forwards a confirmation hash to UserRepository.confirmEmail and returns that Single<String>
 * unchanged; no scheduling is applied here, so callers choose the threads.
 */
package com.lanrevo.wearenutrition.register.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import io.reactivex.Single;

public final class ConfirmEmailUseCase {
  private final UserRepository userRepository;

  public ConfirmEmailUseCase(UserRepository userRepository) {
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    this.userRepository = userRepository;
  }

  public final Single<String> execute(String hash) {
    // A null hash throws before the repository is touched.
    Intrinsics.checkNotNullParameter(hash, "hash");
    return this.userRepository.confirmEmail(hash);
  }
}
