package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import c.f.b.k;

import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import io.c.x;

public final class AddCommentUseCase {
    private final CollaborationHubRepository repository;

    public AddCommentUseCase(CollaborationHubRepository paramCollaborationHubRepository) {
        k.d(paramCollaborationHubRepository, "ochCommentsRepository");
        this.repository = paramCollaborationHubRepository;
    }

    /**
     * The int is passed on as given, with no range check in this class, so any bounds are left to
     * the repository.
     */
    public final x<Comment> addComment(int paramInt, String paramString) {
        k.d(paramString, "comment");
        return this.repository.getComment(paramInt, paramString);
    }
}
