/*
 * Reports whether a user counts as logged in by asking the SessionManager whether its session is
 * persistent; it keeps no state of its own.
 */
package com.lanrevo.wearenutrition.login.domain;

import kotlin.jvm.internal.Intrinsics;

import library.network.session.SessionManager;

public final class IsLoggedInUseCase {
    private final SessionManager sessionRepo;

    public IsLoggedInUseCase(SessionManager secureRepo) {
        Intrinsics.checkNotNullParameter(secureRepo, "secureRepo");
        this.sessionRepo = secureRepo;
    }

    public final boolean isLoggedIn() {
        return this.sessionRepo.isPersistent();
    }
}
