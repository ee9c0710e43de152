/*
 * Builds GetVademecumV2UseCase for dependency injection. create wraps a repository provider, and
 * each get or createUseCase call asks that provider for a repository and passes it to newInstance,
 * so every call yields a new use case.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.VademecumRepository;

import javax.inject.Provider;

public final class GetVademecumV2UseCase_Factory implements Factory {
    private final Provider<VademecumRepository> vademecumV2RepositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public GetVademecumV2UseCase_Factory(Provider<VademecumRepository> vademecumV2RepositoryProvider) {
        this.vademecumV2RepositoryProvider = vademecumV2RepositoryProvider;
    }

    public GetVademecumV2UseCase createUseCase() {
        // Whether repeated calls share one repository depends on the provider's own scoping.
        return newInstance(this.vademecumV2RepositoryProvider.get());
    }

    public static GetVademecumV2UseCase_Factory create(Provider<VademecumRepository> vademecumV2RepositoryProvider) {
        return new GetVademecumV2UseCase_Factory(vademecumV2RepositoryProvider);
    }

    public static GetVademecumV2UseCase newInstance(VademecumRepository vademecumV2Repository) {
        return new GetVademecumV2UseCase(vademecumV2Repository);
    }
}
