/*
 * A Dagger Factory for GetPostUseCase. Each get() call takes a repository from the provider and
 * builds a new use case, and the static create methods let code build the factory or the use case
 * directly.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostUseCase_Factory implements Factory<GetPostUseCase> {
    private final Provider<CollaborationHubRepository> provider;

    public GetPostUseCase_Factory(Provider<CollaborationHubRepository> provider) {
        this.provider = provider;
    }

    @Override
    public GetPostUseCase get() {
        return create(provider.get());
    }

    public static GetPostUseCase_Factory create(Provider<CollaborationHubRepository> provider) {
        return new GetPostUseCase_Factory(provider);
    }

    public static GetPostUseCase create(CollaborationHubRepository ochRepo) {
        return new GetPostUseCase(ochRepo);
    }
}
