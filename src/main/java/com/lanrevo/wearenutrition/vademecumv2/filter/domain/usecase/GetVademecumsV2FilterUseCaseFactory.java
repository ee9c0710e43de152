/*
 * Dagger factory that builds a GetVademecumsV2FilterUseCase from a repository taken from its
 * provider.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.domain.usecase;

import com.lanrevo.wearenutrition.vademecumv2.filter.domain.repository.VademecumV2FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVademecumsV2FilterUseCaseFactory implements Factory {
    private final Provider<VademecumV2FilterRepository> useCaseProvider;

    public GetVademecumsV2FilterUseCaseFactory(Provider<VademecumV2FilterRepository> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public GetVademecumsV2FilterUseCase build() {
        // The provider is queried on every build, and each call constructs a new use case, so
        // nothing is cached here. Whether the repository itself is shared depends on the
        // provider's own scoping.
        return newInstance(this.useCaseProvider.get());
    }

    /**
     * Factory is implemented without a type argument, so this returns Object while build gives the
     * typed use case.
     */
    @Override
    public Object get() {
        return build();
    }

    public static GetVademecumsV2FilterUseCaseFactory create(Provider<VademecumV2FilterRepository> useCaseProvider) {
        return new GetVademecumsV2FilterUseCaseFactory(useCaseProvider);
    }

    /**
     * Builds the use case straight from a repository already at hand, bypassing the provider; the
     * constructor's null check still applies.
     */
    public static GetVademecumsV2FilterUseCase newInstance(VademecumV2FilterRepository vademecumV2FilterRepository) {
        return new GetVademecumsV2FilterUseCase(vademecumV2FilterRepository);
    }
}
