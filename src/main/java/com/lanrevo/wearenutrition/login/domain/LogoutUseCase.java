/*
 * Logs out in two stages: the session is cleared synchronously when execute is called, then the
 * returned Completable runs a vademecum sync, the user-data clear and the filter clear
 * concurrently. Because the session clear happens inside execute, it takes effect even if nobody
 * subscribes to the result.
 */
package com.lanrevo.wearenutrition.login.domain;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import library.network.session.SessionManager;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

public final class LogoutUseCase {
    private final SessionManager sessionRepo;
    private final UserRepository userRepo;
    private final FilterRepository filterRepo;
    private final VademecumRepository vademecumRepo;

    public LogoutUseCase(SessionManager sessionRepo,
                         UserRepository userRepo,
                         FilterRepository filterRepo,
                         VademecumRepository vademecumRepo) {
        Intrinsics.checkNotNullParameter(sessionRepo, "sessionRepo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        Intrinsics.checkNotNullParameter(filterRepo, "filterRepo");
        Intrinsics.checkNotNullParameter(vademecumRepo, "vademecumRepo");

        this.sessionRepo = sessionRepo;
        this.userRepo = userRepo;
        this.filterRepo = filterRepo;
        this.vademecumRepo = vademecumRepo;
    }

    public final Completable execute() {
        // Called before the three Completables below are even built, so the session is already
        // cleared by the time any of them is created.
        sessionRepo.clear();
        Completable sync = vademecumRepo.sync();
        Completable clearUser = userRepo.clearUser();
        Completable resetFilters = filterRepo.clearFilters();
        // mergeArray subscribes to all three at once with no ordering between them; it completes
        // only after all three complete, and the first error ends it and disposes the others.
        Completable completable = Completable.mergeArray(sync, clearUser, resetFilters);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.mergeArray(\n….resetFilters()\n        )");
        return completable;
    }
}
