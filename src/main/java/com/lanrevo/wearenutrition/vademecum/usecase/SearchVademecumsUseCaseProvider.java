package com.lanrevo.wearenutrition.vademecum.usecase;

import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

/**
 * Same pattern as GetVademecumsUseCaseProvider. Every d() call yields a fresh
 * SearchVademecumsUseCase, and the repository is taken from repositoryProvider on each call.
 */
public final class SearchVademecumsUseCaseProvider
  implements b.b.d_2 {

    private final javax.a.a_2<VademecumRepository> repositoryProvider;

    @Override
    public Object d() {
        return createUseCase();
    }

    public SearchVademecumsUseCaseProvider(javax.a.a_2<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public SearchVademecumsUseCase createUseCase() {
        return newInstance(repositoryProvider.d());
    }

    public static SearchVademecumsUseCaseProvider create(javax.a.a_2<VademecumRepository> repositoryProvider) {
        return new SearchVademecumsUseCaseProvider(repositoryProvider);
    }

    public static SearchVademecumsUseCase newInstance(VademecumRepository repository) {
        return new SearchVademecumsUseCase(repository);
    }
}
