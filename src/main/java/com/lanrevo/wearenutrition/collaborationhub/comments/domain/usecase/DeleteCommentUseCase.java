package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import c.f.b.k;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import io.c.b_2;

/**
 * Holds no state beyond the repository fixed at construction, so callers share nothing but that
 * repository.
 */
public final class DeleteCommentUseCase {
    private final CollaborationHubRepository repository;

    public DeleteCommentUseCase(CollaborationHubRepository paramCollaborationHubRepository) {
        k.d(paramCollaborationHubRepository, "ochCommentsRepository");
        this.repository = paramCollaborationHubRepository;
    }

    public final b_2 deleteComment(String paramString) {
        k.d(paramString, "commentID");
        return this.repository.deletePost(paramString);
    }
}
