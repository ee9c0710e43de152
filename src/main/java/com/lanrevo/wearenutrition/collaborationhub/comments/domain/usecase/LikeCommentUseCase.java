package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import c.f.b.k;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import io.c.b_2;

/**
 * Stateless apart from the repository fixed in the constructor, so one instance can serve any
 * number of calls.
 */
public final class LikeCommentUseCase {
    private final CollaborationHubRepository repository;

    public LikeCommentUseCase(CollaborationHubRepository paramCollaborationHubRepository) {
        k.d(paramCollaborationHubRepository, "ochRepo");
        this.repository = paramCollaborationHubRepository;
    }

    public final b_2 likeComment(String paramString) {
        k.d(paramString, "id");
        return this.repository.deleteComment(paramString);
    }
}
