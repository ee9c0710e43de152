package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import b.b.d_2;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import javax.a.a_2;

/**
 * No module step: the use case is built directly from the repository, a new one per call.
 */
public final class GetMessagesUseCaseFactory implements d_2 {
    private final a_2<VademecumRepository> repositoryProvider;

    public GetMessagesUseCaseFactory(a_2<VademecumRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetMessagesUseCase getMessagesUseCase() {
        return provideGetMessagesUseCase(this.repositoryProvider.d());
    }

    public static GetMessagesUseCaseFactory create(a_2<VademecumRepository> repositoryProvider) {
        return new GetMessagesUseCaseFactory(repositoryProvider);
    }

    public static GetMessagesUseCase provideGetMessagesUseCase(VademecumRepository repository) {
        return new GetMessagesUseCase(repository);
    }

    /**
     * Same result as getMessagesUseCase, typed as Object.
     */
    @Override
    public Object d() {
        return this.getMessagesUseCase();
    }
}
