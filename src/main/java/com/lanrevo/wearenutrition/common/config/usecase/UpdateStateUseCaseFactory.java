/*
 * Builds UpdateStateUseCase objects for dependency injection, taking the repository from a
 * Provider each time one is requested.
 */
package com.lanrevo.wearenutrition.common.config.usecase;

import com.lanrevo.wearenutrition.common.config2.ConfigRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateStateUseCaseFactory implements Factory<UpdateStateUseCase> {
    private final Provider<ConfigRepository2> provider;

    public UpdateStateUseCaseFactory(Provider<ConfigRepository2> provider) {
        this.provider = provider;
    }

    @Override
    public UpdateStateUseCase get() {
        // Calls provider.get() on every request, so each use case gets whatever repository the
        // provider returns at that moment.
        return create(provider.get());
    }

    public static UpdateStateUseCaseFactory newFactory(Provider<ConfigRepository2> provider) {
        return new UpdateStateUseCaseFactory(provider);
    }

    /**
     * Lets callers that already hold a repository build a use case directly, without going through
     * a provider.
     */
    public static UpdateStateUseCase create(ConfigRepository2 repository) {
        return new UpdateStateUseCase(repository);
    }
}
