/*
 * A Dagger Factory for GetPostsUseCase. get() asks the provider for a repository on every call and
 * wraps it in a new use case; the static create overloads build the factory from a provider or the
 * use case from a repository.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostsUseCase_Factory implements Factory<GetPostsUseCase> {
    private final Provider<CollaborationHubRepository> provider;

    public GetPostsUseCase_Factory(Provider<CollaborationHubRepository> provider) {
        this.provider = provider;
    }

    @Override
    public GetPostsUseCase get() {
        return create(provider.get());
    }

    public static GetPostsUseCase_Factory create(Provider<CollaborationHubRepository> provider) {
        return new GetPostsUseCase_Factory(provider);
    }

    public static GetPostsUseCase create(CollaborationHubRepository ochRepo) {
        return new GetPostsUseCase(ochRepo);
    }
}
