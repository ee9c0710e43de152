/*
 * A Dagger Factory for DeletePostUseCase. Every get() looks up the repository through the provider
 * again and returns a fresh use case; the two static create methods build the factory or the use
 * case without Dagger.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePostUseCase_Factory implements Factory<DeletePostUseCase> {
    private final Provider<CollaborationHubRepository> provider;

    public DeletePostUseCase_Factory(Provider<CollaborationHubRepository> provider) {
        this.provider = provider;
    }

    @Override
    public DeletePostUseCase get() {
        return create(provider.get());
    }

    public static DeletePostUseCase_Factory create(Provider<CollaborationHubRepository> provider) {
        return new DeletePostUseCase_Factory(provider);
    }

    public static DeletePostUseCase create(CollaborationHubRepository ochRepo) {
        return new DeletePostUseCase(ochRepo);
    }
}
