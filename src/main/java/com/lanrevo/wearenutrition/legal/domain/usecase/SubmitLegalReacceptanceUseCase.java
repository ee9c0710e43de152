/*
 * Use case that forwards the boolean from execute to UserRepository.setMarketingConsent and
 * returns that Completable, leaving subscription and threading to the caller.
 */
package com.lanrevo.wearenutrition.legal.domain.usecase;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitLegalReacceptanceUseCase {

    private final UserRepository userRepository;

    public SubmitLegalReacceptanceUseCase(final UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final Completable execute(final boolean accepted) {
        return this.userRepository.setMarketingConsent(accepted);
    }
}
