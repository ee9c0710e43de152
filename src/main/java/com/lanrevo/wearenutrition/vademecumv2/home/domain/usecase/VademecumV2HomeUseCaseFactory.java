/*
 * Dagger factory that builds a new VademecumV2HomeUseCase on every get(), taking the repository
 * from its provider at that moment. The static create and newInstance methods let callers
 * construct the factory or the use case without going through get().
 */
package com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.vademecumv2.home.domain.repository.VademecumV2HomeRepository;

public final class VademecumV2HomeUseCaseFactory implements Factory {

    private final javax.inject.Provider<VademecumV2HomeRepository> repositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public VademecumV2HomeUseCaseFactory(javax.inject.Provider<VademecumV2HomeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public VademecumV2HomeUseCase createUseCase() {
        return newInstance(repositoryProvider.get());
    }

    public static VademecumV2HomeUseCaseFactory create(javax.inject.Provider<VademecumV2HomeRepository> repositoryProvider) {
        return new VademecumV2HomeUseCaseFactory(repositoryProvider);
    }

    /**
     * No Preconditions check wraps this call, and the use case constructor itself rejects a null
     * repository.
     */
    public static VademecumV2HomeUseCase newInstance(VademecumV2HomeRepository vademecumV2HomeRepository) {
        return new VademecumV2HomeUseCase(vademecumV2HomeRepository);
    }
}
