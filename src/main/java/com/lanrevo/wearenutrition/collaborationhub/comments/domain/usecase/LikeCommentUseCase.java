/*
 * Wraps the repository for liking a comment: likeComment passes the id to toggleLikeComment and
 * returns that Completable as is.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import io.reactivex.Completable;

public final class LikeCommentUseCase {
    private final CollaborationHubRepository repository;

    public LikeCommentUseCase(CollaborationHubRepository paramCollaborationHubRepository) {
        Intrinsics.checkNotNullParameter(paramCollaborationHubRepository, "ochRepo");
        this.repository = paramCollaborationHubRepository;
    }

    /**
     * A null id fails at once with an exception naming id; no other check is made on it.
     */
    public final Completable likeComment(String paramString) {
        Intrinsics.checkNotNullParameter(paramString, "id");
        return this.repository.toggleLikeComment(paramString);
    }
}
