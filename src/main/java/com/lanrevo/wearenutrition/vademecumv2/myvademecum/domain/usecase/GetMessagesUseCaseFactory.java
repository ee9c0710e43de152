/*
 * Dagger factory for GetMessagesUseCase. get() calls getMessagesUseCase, which takes a repository
 * from the provider and passes it to the static provideGetMessagesUseCase. Every call yields a
 * freshly constructed use case, with no caching in this class.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import javax.inject.Provider;

public final class GetMessagesUseCaseFactory implements Factory {
    private final Provider<VademecumRepository> repositoryProvider;

    public GetMessagesUseCaseFactory(Provider<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetMessagesUseCase getMessagesUseCase() {
        return provideGetMessagesUseCase(this.repositoryProvider.get());
    }

    public static GetMessagesUseCaseFactory create(Provider<VademecumRepository> repositoryProvider) {
        return new GetMessagesUseCaseFactory(repositoryProvider);
    }

    /**
     * This static method builds the use case without a factory instance. The use case constructor
     * rejects a null repository.
     */
    public static GetMessagesUseCase provideGetMessagesUseCase(VademecumRepository repository) {
        return new GetMessagesUseCase(repository);
    }

    @Override
    public Object get() {
        return this.getMessagesUseCase();
    }
}
