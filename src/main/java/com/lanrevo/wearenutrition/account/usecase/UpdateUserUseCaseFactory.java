/*
 * Dagger factory for UpdateUserUseCase: get and createUseCase take a repository from the provider
 * on each call and hand it to newInstance, so every call builds a new use case. The static create
 * and newInstance build the factory, or the use case from a ready repository, without going
 * through providers.
 */
package com.lanrevo.wearenutrition.account.usecase;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCaseFactory implements Factory {
    private final Provider<UserRepository> userRepositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public UpdateUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public UpdateUserUseCase createUseCase() {
        // Whether this repository is shared between use cases depends on the provider's own
        // scoping, not on this class.
        UserRepository userRepository = userRepositoryProvider.get();
        return newInstance(userRepository);
    }

    public static UpdateUserUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new UpdateUserUseCaseFactory(userRepositoryProvider);
    }

    public static UpdateUserUseCase newInstance(UserRepository userRepository) {
        return new UpdateUserUseCase(userRepository);
    }
}
