package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import b.b.d_2;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import javax.a.a_2;

/**
 * Unlike the injection factories, this one takes no module and calls the use case constructor
 * directly.
 */
public final class GetMessageUseCaseFactory implements d_2 {
    private final a_2<VademecumRepository> repositoryProvider;

    public GetMessageUseCaseFactory(a_2<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetMessageUseCase getMessageUseCase() {
        return provideGetMessageUseCase(this.repositoryProvider.d());
    }

    public static GetMessageUseCaseFactory create(a_2<VademecumRepository> repositoryProvider) {
        return new GetMessageUseCaseFactory(repositoryProvider);
    }

    public static GetMessageUseCase provideGetMessageUseCase(VademecumRepository repository) {
        return new GetMessageUseCase(repository);
    }

    /**
     * Same result as getMessageUseCase, typed as Object.
     */
    @Override
    public Object d() {
        return this.getMessageUseCase();
    }
}
