/*
 * Saves profile changes by passing the update data to the user repository and returning the
 * updated user as a Single. It keeps no state other than the repository reference.
 */
package com.lanrevo.wearenutrition.account.usecase;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.data.model.UserUpdate;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserUseCase {
    private final UserRepository userRepo;

    public UpdateUserUseCase(UserRepository userRepo) {
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        this.userRepo = userRepo;
    }

    public final Single<User> execute(UserUpdate userData) {
        // A null userData fails fast with an exception naming the parameter, so the repository
        // never receives null.
        Intrinsics.checkNotNullParameter(userData, "userData");
        return this.userRepo.updateUser(userData);
    }
}
