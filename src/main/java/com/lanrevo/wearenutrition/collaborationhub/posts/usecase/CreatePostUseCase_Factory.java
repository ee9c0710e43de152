/*
 * A Dagger Factory for CreatePostUseCase. Each get() call asks the provider for a repository and
 * builds a new use case, with no caching.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostUseCase_Factory implements Factory<CreatePostUseCase> {
    private final Provider<CollaborationHubRepository> provider;

    public CreatePostUseCase_Factory(Provider<CollaborationHubRepository> provider) {
        this.provider = provider;
    }

    @Override
    public CreatePostUseCase get() {
        return create(provider.get());
    }

    public static CreatePostUseCase_Factory create(Provider<CollaborationHubRepository> provider) {
        return new CreatePostUseCase_Factory(provider);
    }

    /**
     * get() uses this method, and code outside Dagger can call it directly with a repository.
     */
    public static CreatePostUseCase create(CollaborationHubRepository collaborationHubRepo) {
        return new CreatePostUseCase(collaborationHubRepo);
    }
}
