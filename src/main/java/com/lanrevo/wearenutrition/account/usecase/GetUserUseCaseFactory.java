/*
 * Dagger factory for GetUserUseCase: get and createUseCase take a repository from the provider on
 * each call and pass it to newInstance, so each call yields a new use case. The static create and
 * newInstance build the factory, or the use case from a ready repository, directly.
 */
package com.lanrevo.wearenutrition.account.usecase;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCaseFactory implements Factory {
    private final Provider<UserRepository> userRepositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public GetUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public GetUserUseCase createUseCase() {
        // Whether this repository is shared between use cases depends on the provider's own
        // scoping, not on this class.
        UserRepository userRepository = userRepositoryProvider.get();
        return newInstance(userRepository);
    }

    public static GetUserUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new GetUserUseCaseFactory(userRepositoryProvider);
    }

    public static GetUserUseCase newInstance(UserRepository userRepository) {
        return new GetUserUseCase(userRepository);
    }
}
