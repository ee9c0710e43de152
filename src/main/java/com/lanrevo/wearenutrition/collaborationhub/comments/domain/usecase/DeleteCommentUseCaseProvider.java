package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import b.b.d_2;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import javax.a.a_2;

public final class DeleteCommentUseCaseProvider implements d_2 {
    private final a_2<CollaborationHubRepository> repositoryProvider;

    public DeleteCommentUseCaseProvider(a_2<CollaborationHubRepository> paramAProvider1) {
        this.repositoryProvider = paramAProvider1;
    }

    public static DeleteCommentUseCaseProvider create(a_2<CollaborationHubRepository> paramAProvider) {
        return new DeleteCommentUseCaseProvider(paramAProvider);
    }

    public static DeleteCommentUseCase newInstance(CollaborationHubRepository paramCollaborationHubRepository) {
        return new DeleteCommentUseCase(paramCollaborationHubRepository);
    }

    /**
     * Forwards to get(), keeping the untyped interface method and the typed accessor identical in
     * effect.
     */
    @Override
    public Object d() {
        return get();
    }

    /**
     * Every call creates a separate use case and reads the repository provider again; no result is
     * stored between calls.
     */
    public DeleteCommentUseCase get() {
        return newInstance(this.repositoryProvider.d());
    }
}
