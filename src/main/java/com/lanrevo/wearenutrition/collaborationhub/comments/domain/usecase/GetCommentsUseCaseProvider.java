/*
 * Dagger factory for GetCommentsUseCase, turning a provider of the repository into a use case
 * through newInstance whenever get or createInstance is called.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import javax.inject.Provider;

public final class GetCommentsUseCaseProvider implements Factory {
    private final Provider<CollaborationHubRepository> repositoryProvider;

    public GetCommentsUseCaseProvider(Provider<CollaborationHubRepository> paramAProvider1) {
        this.repositoryProvider = paramAProvider1;
    }

    public static GetCommentsUseCaseProvider create(Provider<CollaborationHubRepository> paramAProvider) {
        return new GetCommentsUseCaseProvider(paramAProvider);
    }

    public static GetCommentsUseCase newInstance(CollaborationHubRepository paramCollaborationHubRepository) {
        return new GetCommentsUseCase(paramCollaborationHubRepository);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Each call pulls from the provider again and builds a new use case; get returns the same
     * thing typed as Object to satisfy the Factory interface.
     */
    public GetCommentsUseCase createInstance() {
        return newInstance(this.repositoryProvider.get());
    }
}
