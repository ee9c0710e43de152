/*
 * Dagger factory for GetMessageUseCase. get() calls getMessageUseCase, which takes a repository
 * from the provider and hands it to the static provideGetMessageUseCase. Each call constructs a
 * new use case, and this class keeps no instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import javax.inject.Provider;

public final class GetMessageUseCaseFactory implements Factory {
    private final Provider<VademecumRepository> repositoryProvider;

    public GetMessageUseCaseFactory(Provider<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetMessageUseCase getMessageUseCase() {
        return provideGetMessageUseCase(this.repositoryProvider.get());
    }

    public static GetMessageUseCaseFactory create(Provider<VademecumRepository> repositoryProvider) {
        return new GetMessageUseCaseFactory(repositoryProvider);
    }

    /**
     * This static method builds the use case without a factory instance. A null repository is
     * rejected by the use case constructor.
     */
    public static GetMessageUseCase provideGetMessageUseCase(VademecumRepository repository) {
        return new GetMessageUseCase(repository);
    }

    @Override
    public Object get() {
        return this.getMessageUseCase();
    }
}
