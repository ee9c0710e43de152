package com.lanrevo.wearenutrition.patientandcaregivers.sections.usecase;

import b.b.d_2;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.repository.SectionRepository;

/**
 * Builds a new GetDietsUseCase on every d() call and asks the provider for the repository each
 * time; nothing is cached here.
 */
public final class GetDietsUseCaseFactory implements d_2 {
    private final javax.a.a_2<SectionRepository> provider;
    
    public GetDietsUseCase getUseCase() {
        final GetDietsUseCase getDietsUseCase = GetDietsUseCaseFactory.provideGetDietsUseCase(this.provider.d());
        return getDietsUseCase;
    }
    
    public static GetDietsUseCaseFactory create(javax.a.a_2<SectionRepository> provider) {
        final GetDietsUseCaseFactory getDietsUseCaseFactory = new GetDietsUseCaseFactory(provider);
        return getDietsUseCaseFactory;
    }
    
    /**
     * Static entry, so a caller holding a repository can build the use case without a provider.
     */
    public static GetDietsUseCase provideGetDietsUseCase(SectionRepository sectionRepository) {
        final GetDietsUseCase getDietsUseCase = new GetDietsUseCase(sectionRepository);
        return getDietsUseCase;
    }
    
    public GetDietsUseCaseFactory(javax.a.a_2<SectionRepository> sectionRepositoryProvider) {
        super();
        this.provider = sectionRepositoryProvider;
    }
    
    @Override
    public Object d() {
        return this.getUseCase();
    }
}
