/*
 * Passes a new post's pathology id, text and image file straight to the repository and returns its
 * Single of the created post. Only text is null-checked here, so a null pathologyId or image
 * reaches the repository as is.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CreatePostUseCase {

    private final CollaborationHubRepository repository;

    public CreatePostUseCase(CollaborationHubRepository collaborationHubRepo) {
        Intrinsics.checkNotNullParameter(collaborationHubRepo, "collaborationHubRepo");
        repository = collaborationHubRepo;
    }

    public final Single<CollaborationPost> createPost(Integer pathologyId,
                                                      String text,
                                                      File image) {
        Intrinsics.checkNotNullParameter(text, "text");
        return repository.createPost(pathologyId, text, image);
    }

}
