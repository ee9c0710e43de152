/*
 * Dagger factory that builds a VademecumRepository by getting a PatientContentRepository from its
 * provider and passing it to VademecumRepositoryModule. get delegates to createRepository, which
 * delegates to the static provideVademecumRepository, and create is the static way to construct
 * the factory.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.VademecumRepository;

import javax.inject.Provider;

public final class VademecumRepositoryFactory implements Factory<VademecumRepository> {

    private final VademecumRepositoryModule module;
    /**
     * Resolved at each get rather than when the factory is constructed.
     */
    private final Provider<PatientContentRepository> repositoryProvider;

    @Override
    public VademecumRepository get()
    {
        // Nothing is cached, so each call builds a new repository through the module.
        return createRepository();
    }

    public VademecumRepositoryFactory
            (final VademecumRepositoryModule module,
                                  final Provider<PatientContentRepository> repositoryProvider)
    {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public VademecumRepository createRepository()
    {
        return provideVademecumRepository(module, repositoryProvider.get());
    }

    public static VademecumRepositoryFactory create(
            final VademecumRepositoryModule module,
            final Provider<PatientContentRepository> repositoryProvider)
    {
        return new VademecumRepositoryFactory(module, repositoryProvider);
    }

    public static VademecumRepository provideVademecumRepository(
            final VademecumRepositoryModule module,
            final PatientContentRepository repository)
    {
        // A null from the module throws NullPointerException with this message instead of handing
        // null to the caller.
        return Preconditions.checkNotNull(module
                .provideVademecumRepository
                        (repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
