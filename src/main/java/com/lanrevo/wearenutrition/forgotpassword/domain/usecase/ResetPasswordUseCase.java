/*
 * Requests a password reset for an email through UserRepository and narrows which failures reach
 * the caller.
 */
package com.lanrevo.wearenutrition.forgotpassword.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;

/**
 * Reset password use case.
 */
public final class ResetPasswordUseCase {

    private final UserRepository userRepository;

    public ResetPasswordUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final Completable resetPassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // onErrorComplete with NonServerExceptionFilter turns any error that is not a
        // ServerException into normal completion. Only a ServerException reaches subscribers as an
        // error, so a connection failure of another type looks like success to the caller.
        Completable completable = this.userRepository.resetPassword(email).onErrorComplete((Predicate) NonServerExceptionFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.resetPass\u2026ServerException\n        }");
        return completable;
    }
}
