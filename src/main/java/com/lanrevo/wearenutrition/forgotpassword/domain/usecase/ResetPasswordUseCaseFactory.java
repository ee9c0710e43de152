/*
 * Dagger factory that builds ResetPasswordUseCase from a UserRepository provider.
 */
package com.lanrevo.wearenutrition.forgotpassword.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lanrevo.wearenutrition.account.data.UserRepository;

/**
 * Factory to generate instances of the ResetPasswordUseCase
 */
public final class ResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {

    private final Provider<UserRepository> userRepositoryProvider;

    public ResetPasswordUseCaseFactory(Provider<UserRepository> provider) {
        this.userRepositoryProvider = provider;
    }

    @Override
    public ResetPasswordUseCase get() {
        // Asks the provider on every call and wraps the result in a new use case, so repeated get
        // calls never share a use case instance. Whether the repository itself is shared depends
        // on the provider.
        return newInstance(this.userRepositoryProvider.get());
    }

    public static ResetPasswordUseCaseFactory create(Provider<UserRepository> provider) {
        return new ResetPasswordUseCaseFactory(provider);
    }

    /**
     * Builds directly from an existing repository, bypassing the provider.
     */
    public static ResetPasswordUseCase newInstance(UserRepository userRepository) {
        return new ResetPasswordUseCase(userRepository);
    }
}
