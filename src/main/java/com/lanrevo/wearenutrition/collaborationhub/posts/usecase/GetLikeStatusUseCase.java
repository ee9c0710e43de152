/*
 * Forwards a post id to the repository's likePost call and returns its Single of LikePost
 * unchanged. The id is a primitive int, so no null check applies, and the use case keeps no state
 * beyond the injected repository.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.LikePost;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GetLikeStatusUseCase {
    private final CollaborationHubRepository repository;

    public GetLikeStatusUseCase(CollaborationHubRepository ochRepo) {
        Intrinsics.checkNotNullParameter(ochRepo, "ochRepo");
        repository = ochRepo;
    }

    public final Single<LikePost> getLikeStatus(int id) {
        return repository.likePost(id);
    }
}
