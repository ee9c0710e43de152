/*
 * Stateless predicate that returns true for every Throwable except a ServerException or its
 * subclasses. ResetPasswordUseCase passes the shared INSTANCE to onErrorComplete, so true means
 * the error is swallowed as completion.
 */
package com.lanrevo.wearenutrition.forgotpassword.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

import library.network.error.ServerException;

/**
 * Accepts every error except a ServerException.
 */
final class NonServerExceptionFilter<T> implements Predicate<Throwable> {

    public static final NonServerExceptionFilter INSTANCE = new NonServerExceptionFilter<>();

    @Override
    public final boolean test(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        return !(throwable instanceof ServerException);
    }
}
