/*
 * Dagger factory producing UserRemoteRepository instances from a Provider of the account service,
 * with a static newInstance for direct construction.
 */
package com.lanrevo.wearenutrition.account.remote;

import com.lanrevo.wearenutrition.account.api.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class UserRemoteRepositoryFactory implements Factory
{
    private final Provider<AccountService> userServiceProvider;

    public UserRemoteRepositoryFactory(final Provider<AccountService> userServiceProvider) {
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    @NotNull
    public UserRemoteRepository get() {
        // Builds a new repository on each call, from whatever service the provider returns at that
        // moment.
        return UserRemoteRepositoryFactory.newInstance(this.userServiceProvider.get());
    }

    @NotNull
    public static UserRemoteRepositoryFactory create(@NotNull final Provider<AccountService> userServiceProvider) {
        return new UserRemoteRepositoryFactory(userServiceProvider);
    }

    @NotNull
    public static UserRemoteRepository newInstance(@NotNull final AccountService userService) {
        // Creates the repository directly from a service already in hand, without a provider.
        return new UserRemoteRepository(userService);
    }
}
