/*
 * Performs a login as one Completable: stored user data is cleared first, and only after that
 * clear completes does the SessionManager log in with the given credentials and remember flag.
 * Callers must subscribe to the returned Completable for the work to run through.
 */
package com.lanrevo.wearenutrition.login.domain;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import library.network.session.SessionManager;

import com.lanrevo.wearenutrition.account.data.UserRepository;

public final class LoginUseCase {
    private final SessionManager sessionRepo;
    private final UserRepository userRepo;

    public LoginUseCase(SessionManager sessionRepo,
                        UserRepository userRepo) {
        Intrinsics.checkNotNullParameter(sessionRepo, "sessionRepo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");

        this.sessionRepo = sessionRepo;
        this.userRepo = userRepo;
    }

    public final Completable execute(String user, String pass, boolean isRemember) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(pass, "pass");

        // andThen fixes the order, so if clearUser signals an error the login Completable is never
        // subscribed and the error goes straight to the caller.
        Completable completable = userRepo.clearUser().andThen(sessionRepo.login(user, pass, isRemember));
        // The message string is only used to name the expression in the exception raised if the
        // chain came back null.
        Intrinsics.checkNotNullExpressionValue(completable, "userRepo.clearUser().and…ser, pass, isRememberMe))");
        return completable;
    }
}
