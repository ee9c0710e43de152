/*
 * Dagger factory that builds a new GetVademecumsUseCase on each get call, taking a repository from
 * the injected provider at that moment. create wraps a provider in this factory and newInstance
 * builds the use case directly from a repository, so the factory path and direct construction end
 * in the same constructor call.
 */
package com.lanrevo.wearenutrition.vademecum.usecase;

import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

public final class GetVademecumsUseCaseProvider
  implements dagger.internal.Factory {

    private final javax.inject.Provider<VademecumRepository> repositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public GetVademecumsUseCaseProvider(javax.inject.Provider<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetVademecumsUseCase createUseCase() {
        return newInstance(repositoryProvider.get());
    }

    public static GetVademecumsUseCaseProvider create(javax.inject.Provider<VademecumRepository> repositoryProvider) {
        return new GetVademecumsUseCaseProvider(repositoryProvider);
    }

    public static GetVademecumsUseCase newInstance(VademecumRepository repository) {
        return new GetVademecumsUseCase(repository);
    }
}
