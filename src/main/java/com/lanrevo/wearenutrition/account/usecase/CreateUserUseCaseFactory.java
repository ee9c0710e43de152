/*
 * Dagger factory for CreateUserUseCase: get and createUseCase take a repository from the provider
 * on each call and hand it to newInstance, so every call builds a new use case. The static create
 * and newInstance let callers build the factory, or the use case from a ready repository, without
 * going through providers.
 */
package com.lanrevo.wearenutrition.account.usecase;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateUserUseCaseFactory implements Factory {
    private final Provider<UserRepository> userRepositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public CreateUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public CreateUserUseCase createUseCase() {
        // Whether this repository is shared between use cases depends on the provider's own
        // scoping, not on this class.
        UserRepository userRepository = userRepositoryProvider.get();
        return newInstance(userRepository);
    }

    public static CreateUserUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new CreateUserUseCaseFactory(userRepositoryProvider);
    }

    public static CreateUserUseCase newInstance(UserRepository userRepository) {
        return new CreateUserUseCase(userRepository);
    }
}
