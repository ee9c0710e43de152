/*
 * Wraps the repository for deleting a comment by its string id, passing the id to deleteComment
 * and returning its Completable unchanged.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import io.reactivex.Completable;

public final class DeleteCommentUseCase {
    private final CollaborationHubRepository repository;

    public DeleteCommentUseCase(CollaborationHubRepository paramCollaborationHubRepository) {
        Intrinsics.checkNotNullParameter(paramCollaborationHubRepository, "ochCommentsRepository");
        this.repository = paramCollaborationHubRepository;
    }

    /**
     * A null id fails here with an exception naming commentID, before the repository is touched.
     */
    public final Completable deleteComment(String paramString) {
        Intrinsics.checkNotNullParameter(paramString, "commentID");
        return this.repository.deleteComment(paramString);
    }
}
