/*
 * Dagger factory for GetCongressEventsUseCase. create stores the repository provider without
 * resolving it. Each get call resolves that provider and builds a new use case via newInstance,
 * which can also be called directly with a ready repository.
 */
package com.lanrevo.wearenutrition.congress.usecase;

import com.lanrevo.wearenutrition.congress.repository.CongressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCongressEventsUseCaseFactory implements Factory<GetCongressEventsUseCase> {
    private final Provider<CongressRepository> repositoryProvider;

    public GetCongressEventsUseCaseFactory(Provider<CongressRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCongressEventsUseCase get() {
        // The provider is asked again on every get, so whether the repository instance is shared
        // depends on how it is bound.
        return newInstance(repositoryProvider.get());
    }

    public static GetCongressEventsUseCaseFactory create(Provider<CongressRepository> repositoryProvider) {
        return new GetCongressEventsUseCaseFactory(repositoryProvider);
    }

    public static GetCongressEventsUseCase newInstance(CongressRepository repository) {
        return new GetCongressEventsUseCase(repository);
    }
}
