/*
 * A Dagger Factory for GetLikeStatusUseCase. Each get() fetches a repository from the provider and
 * builds a new use case; the static create overloads build either the factory from a provider or
 * the use case from a repository.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikeStatusUseCase_Factory implements Factory<GetLikeStatusUseCase> {
    private final Provider<CollaborationHubRepository> provider;

    public GetLikeStatusUseCase_Factory(Provider<CollaborationHubRepository> provider) {
        this.provider = provider;
    }

    @Override
    public GetLikeStatusUseCase get() {
        return create(provider.get());
    }

    public static GetLikeStatusUseCase_Factory create(Provider<CollaborationHubRepository> provider) {
        return new GetLikeStatusUseCase_Factory(provider);
    }

    public static GetLikeStatusUseCase create(CollaborationHubRepository ochRepo) {
        return new GetLikeStatusUseCase(ochRepo);
    }
}
