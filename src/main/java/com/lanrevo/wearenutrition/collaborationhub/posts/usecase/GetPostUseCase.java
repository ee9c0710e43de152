/*
 * Loads one post by id and sets its liked flag from a like check. getPost asks the repository for
 * the posts matching the id, then calls checkLikes with a one-element list holding that id and
 * copies the first returned post with the flag from the map. The like check starts only after the
 * post list arrives, and an error from either call reaches the returned Single.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.usecase;

import com.lanrevo.wearenutrition.account.data.model.UserProfile;
import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class GetPostUseCase {
    private final CollaborationHubRepository repository;

    public GetPostUseCase(CollaborationHubRepository ochRepo) {
        Intrinsics.checkNotNullParameter(ochRepo, "ochRepo");
        repository = ochRepo;
    }

    // Loads the post, then sets its liked state; fails when no post came back (Rx rejects the null).
    public final Single<CollaborationPost> getPost(final int id) {
        // getPostsByPostId gets the id as its decimal string, so 42 becomes "42", while checkLikes
        // gets it as an Integer.
        Single single = repository.getPostsByPostId(String.valueOf(id))
                .flatMap((Function) new Function<List<? extends CollaborationPost>, SingleSource<? extends CollaborationPost>>() {
                    @Override
                    public SingleSource<? extends CollaborationPost> apply(final List<? extends CollaborationPost> post) {
                        Intrinsics.checkNotNullParameter(post, "post");
                        // The like check uses the requested id, not the id of the post that came
                        // back.
                        return (SingleSource) repository.checkLikes(CollectionsKt.listOf(Integer.valueOf(id)))
                                .map((Function) new Function<Map<Integer, Boolean>, CollaborationPost>() {
                                    @Override
                                    public final CollaborationPost apply(Map<Integer, Boolean> likes) {
                                        CollaborationPost result;
                                        Intrinsics.checkNotNullParameter(likes, "likes");
                                        List postList = post;
                                        Intrinsics.checkNotNullExpressionValue(postList, "post");
                                        // Only the first post in the list is used; any others are
                                        // dropped.
                                        CollaborationPost p = (CollaborationPost) CollectionsKt.firstOrNull(postList);
                                        if (p != null) {
                                            // id is boxed to Integer, so it matches map keys by
                                            // value; a missing entry or a null value counts as not
                                            // liked.
                                            Boolean liked = likes.get(id);
                                            boolean isLikedByUser = liked != null ? liked.booleanValue() : false;
                                            // Mask 767 keeps every field of p except
                                            // isLikedByUser, so the placeholder arguments are
                                            // ignored.
                                            result = CollaborationPost.copy$default(p, 0, 0L, (String) null, (String) null, (List) null, 0, 0, (UserProfile) null, isLikedByUser, false, 767, (Object) null);
                                        } else {
                                            result = null;
                                        }

                                        return result;
                                    }
                                });
                    }
                });
        // Checks that the chained Single is non-null; the message text is used only if that check
        // fails.
        Intrinsics.checkNotNullExpressionValue(single, "ochRepo.getCollaboration\u2026          }\n            }");
        return single;
    }
}
