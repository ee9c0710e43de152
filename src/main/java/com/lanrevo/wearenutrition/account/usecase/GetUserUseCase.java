/*
 * Fetches the current user from the repository as a Single, passing its boolean flag through
 * unchanged. The static helper lets callers leave the flag out and fills it in from a mask.
 */
package com.lanrevo.wearenutrition.account.usecase;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.data.model.User;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserUseCase {
    // Uses false for z when bit 0 of the mask is set
    public static Single execute$default(GetUserUseCase getUserUseCase, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return getUserUseCase.execute(z);
    }

    private final UserRepository userRepository;

    public GetUserUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /**
     * Does not check or interpret the flag; its effect is decided entirely by the repository's
     * getUser.
     */
    public final Single<User> execute(boolean z) {
        return this.userRepository.getUser(z);
    }
}
