/*
 * A Dagger factory that builds a GetDietsUseCase from a provider of SectionRepository. Each get
 * call asks the provider for a repository and wraps it in a new use case.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.repository.SectionRepository;

public final class GetDietsUseCaseFactory implements Factory {
    private final javax.inject.Provider<SectionRepository> provider;
    
    /**
     * Reads the provider at call time rather than at construction, so the repository's own scoping
     * decides whether it is shared.
     */
    public GetDietsUseCase getUseCase() {
        final GetDietsUseCase getDietsUseCase = GetDietsUseCaseFactory.provideGetDietsUseCase(this.provider.get());
        return getDietsUseCase;
    }
    
    public static GetDietsUseCaseFactory create(javax.inject.Provider<SectionRepository> provider) {
        final GetDietsUseCaseFactory getDietsUseCaseFactory = new GetDietsUseCaseFactory(provider);
        return getDietsUseCaseFactory;
    }
    
    /**
     * Builds a use case from a repository already in hand, without going through a factory.
     */
    public static GetDietsUseCase provideGetDietsUseCase(SectionRepository sectionRepository) {
        final GetDietsUseCase getDietsUseCase = new GetDietsUseCase(sectionRepository);
        return getDietsUseCase;
    }
    
    public GetDietsUseCaseFactory(javax.inject.Provider<SectionRepository> sectionRepositoryProvider) {
        super();
        this.provider = sectionRepositoryProvider;
    }
    
    @Override
    public Object get() {
        return this.getUseCase();
    }
}
