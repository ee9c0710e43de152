/*
 * Dagger factory for DeleteCommentUseCase: create wraps the repository provider, and get delegates
 * to createInstance, which pulls a repository and builds the use case through newInstance.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import javax.inject.Provider;

public final class DeleteCommentUseCaseProvider implements Factory {
    private final Provider<CollaborationHubRepository> repositoryProvider;

    public DeleteCommentUseCaseProvider(Provider<CollaborationHubRepository> paramAProvider1) {
        this.repositoryProvider = paramAProvider1;
    }

    public static DeleteCommentUseCaseProvider create(Provider<CollaborationHubRepository> paramAProvider) {
        return new DeleteCommentUseCaseProvider(paramAProvider);
    }

    /**
     * Builds the use case from a repository already in hand, skipping the provider.
     */
    public static DeleteCommentUseCase newInstance(CollaborationHubRepository paramCollaborationHubRepository) {
        return new DeleteCommentUseCase(paramCollaborationHubRepository);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * No instance is kept: every call pulls from the provider again and returns a new
     * DeleteCommentUseCase.
     */
    public DeleteCommentUseCase createInstance() {
        return newInstance(this.repositoryProvider.get());
    }
}
