/*
 * Dagger factory for GetItemIdsUseCase. get() calls getItemIdsUseCase, which takes a repository
 * from the provider and passes it to the static provideGetItemIdsUseCase. Each call constructs a
 * new use case, and nothing is cached in this class.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import javax.inject.Provider;

public final class GetItemIdsUseCaseFactory implements Factory {
    private final Provider<VademecumRepository> repositoryProvider;

    public GetItemIdsUseCaseFactory(Provider<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetItemIdsUseCase getItemIdsUseCase() {
        return provideGetItemIdsUseCase(this.repositoryProvider.get());
    }

    public static GetItemIdsUseCaseFactory create(Provider<VademecumRepository> repositoryProvider) {
        return new GetItemIdsUseCaseFactory(repositoryProvider);
    }

    /**
     * This method is static so it can be used without a factory instance. The use case constructor
     * rejects a null repository.
     */
    public static GetItemIdsUseCase provideGetItemIdsUseCase(VademecumRepository repository) {
        return new GetItemIdsUseCase(repository);
    }

    @Override
    public Object get() {
        return this.getItemIdsUseCase();
    }
}
