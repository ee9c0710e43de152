/*
 * Dagger Factory for GetSimplifiedDiagnosisProtocolUrl: get and createUseCase take a repository
 * from repositoryProvider and pass it to newInstance, which gives a new use case on every call.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.usecase;

import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.repository.SimplifiedDiagnosisProtocolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSimplifiedDiagnosisProtocolUrlFactory implements Factory {
    private final Provider<SimplifiedDiagnosisProtocolRepository> repositoryProvider;

    public GetSimplifiedDiagnosisProtocolUrl createUseCase() {
        // The provider is consulted on every call, so whether use cases share one repository
        // depends on how repositoryProvider is scoped.
        return newInstance((SimplifiedDiagnosisProtocolRepository) this.repositoryProvider.get());
    }

    @Override
    public Object get() {
        return this.createUseCase();
    }

    public GetSimplifiedDiagnosisProtocolUrlFactory(Provider<SimplifiedDiagnosisProtocolRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSimplifiedDiagnosisProtocolUrlFactory create(Provider<SimplifiedDiagnosisProtocolRepository> repositoryProvider) {
        return new GetSimplifiedDiagnosisProtocolUrlFactory(repositoryProvider);
    }

    /**
     * newInstance is the single place where the use case is constructed, so a caller that already
     * holds a repository can build one without a Provider.
     */
    public static GetSimplifiedDiagnosisProtocolUrl newInstance(SimplifiedDiagnosisProtocolRepository simplifiedDiagnosisProtocolRepository) {
        return new GetSimplifiedDiagnosisProtocolUrl(simplifiedDiagnosisProtocolRepository);
    }
}
