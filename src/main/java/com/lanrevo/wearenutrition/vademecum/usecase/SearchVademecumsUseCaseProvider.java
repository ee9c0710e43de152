/*
 * Dagger factory producing a fresh SearchVademecumsUseCase on each get call, each backed by the
 * repository the injected provider returns at that moment. create wraps a provider in this factory
 * and newInstance builds the use case straight from a repository, so both routes end in the same
 * constructor call.
 */
package com.lanrevo.wearenutrition.vademecum.usecase;

import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

public final class SearchVademecumsUseCaseProvider
  implements dagger.internal.Factory {

    private final javax.inject.Provider<VademecumRepository> repositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public SearchVademecumsUseCaseProvider(javax.inject.Provider<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public SearchVademecumsUseCase createUseCase() {
        return newInstance(repositoryProvider.get());
    }

    public static SearchVademecumsUseCaseProvider create(javax.inject.Provider<VademecumRepository> repositoryProvider) {
        return new SearchVademecumsUseCaseProvider(repositoryProvider);
    }

    public static SearchVademecumsUseCase newInstance(VademecumRepository repository) {
        return new SearchVademecumsUseCase(repository);
    }
}
