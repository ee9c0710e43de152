package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import b.b.d_2;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import javax.a.a_2;

public final class GetItemIdsUseCaseFactory implements d_2 {
    private final a_2<VademecumRepository> repositoryProvider;

    public GetItemIdsUseCaseFactory(a_2<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new use case per call, over whatever repository the provider yields at that moment.
     */
    public GetItemIdsUseCase getItemIdsUseCase() {
        return provideGetItemIdsUseCase(this.repositoryProvider.d());
    }

    public static GetItemIdsUseCaseFactory create(a_2<VademecumRepository> repositoryProvider) {
        return new GetItemIdsUseCaseFactory(repositoryProvider);
    }

    public static GetItemIdsUseCase provideGetItemIdsUseCase(VademecumRepository repository) {
        return new GetItemIdsUseCase(repository);
    }

    /**
     * Same result as getItemIdsUseCase, typed as Object.
     */
    @Override
    public Object d() {
        return this.getItemIdsUseCase();
    }
}
