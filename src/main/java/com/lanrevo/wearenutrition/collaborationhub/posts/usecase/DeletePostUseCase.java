/*
 * Checks that the post is non-null and hands the whole post to the repository's deletePost,
 * returning its Completable, which signals only completion or an error.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePostUseCase {
    private final CollaborationHubRepository repository;
    public DeletePostUseCase(CollaborationHubRepository ochRepo) {
        Intrinsics.checkNotNullParameter(ochRepo, "ochRepo");
        repository = ochRepo;
    }

    public final Completable deletePost(CollaborationPost post) {
        Intrinsics.checkNotNullParameter(post, "post");
        return repository.deletePost(post);
    }
}
