/*
 * Registers a new user by passing the registration data straight to the user repository and
 * returning the repository's Single result unchanged; apart from that repository it holds no
 * state.
 */
package com.lanrevo.wearenutrition.account.usecase;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.data.model.UserRegister;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class CreateUserUseCase {
    private final UserRepository userRepository;

    public CreateUserUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final Single<String> execute(UserRegister userData) {
        // A null userData fails fast with an exception naming the parameter, before the repository
        // is reached.
        Intrinsics.checkNotNullParameter(userData, "userData");
        return this.userRepository.registerUser(userData);
    }
}
