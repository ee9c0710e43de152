/*
 * Wraps the comment repository so callers can post a comment: the constructor keeps the
 * repository, and addComment hands the int and the text straight to its sendComment, returning
 * that Single unchanged.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import io.reactivex.Single;

public final class AddCommentUseCase {
    private final CollaborationHubRepository repository;

    public AddCommentUseCase(CollaborationHubRepository paramCollaborationHubRepository) {
        Intrinsics.checkNotNullParameter(paramCollaborationHubRepository, "ochCommentsRepository");
        this.repository = paramCollaborationHubRepository;
    }

    /**
     * A null text fails at once with an exception naming comment; the int is passed through
     * unchecked.
     */
    public final Single<Comment> addComment(int paramInt, String paramString) {
        Intrinsics.checkNotNullParameter(paramString, "comment");
        return this.repository.sendComment(paramInt, paramString);
    }
}
