/*
 * Dagger factory for LikeCommentUseCase, holding only the repository provider; create and the
 * constructor do the same thing.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import javax.inject.Provider;

public final class LikeCommentUseCaseProvider implements Factory {
    private final Provider<CollaborationHubRepository> repositoryProvider;

    public LikeCommentUseCaseProvider(Provider<CollaborationHubRepository> paramAProvider1) {
        this.repositoryProvider = paramAProvider1;
    }

    public static LikeCommentUseCaseProvider create(Provider<CollaborationHubRepository> paramAProvider) {
        return new LikeCommentUseCaseProvider(paramAProvider);
    }

    /**
     * Builds the use case from a repository already in hand, the step createInstance uses after
     * pulling one from the provider.
     */
    public static LikeCommentUseCase newInstance(CollaborationHubRepository paramCollaborationHubRepository) {
        return new LikeCommentUseCase(paramCollaborationHubRepository);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * No instance is cached, so every call returns a new use case.
     */
    public LikeCommentUseCase createInstance() {
        return newInstance(this.repositoryProvider.get());
    }
}
