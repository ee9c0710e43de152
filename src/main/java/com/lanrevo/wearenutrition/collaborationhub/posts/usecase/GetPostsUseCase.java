/*
 * Loads one page of posts and sets each post's liked flag. getPosts fetches the page, gathers the
 * post ids in list order, asks checkLikes about all of them in one call, and then applyLikes
 * copies each post with the flag from the returned map. The number and order of the posts are
 * kept, and only the liked flag changes. An error from either repository call reaches the returned
 * Single.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GetPostsUseCase {
    private final CollaborationHubRepository repository;
    public GetPostsUseCase(CollaborationHubRepository ochRepo) {
        Intrinsics.checkNotNullParameter(ochRepo, "ochRepo");
        repository = ochRepo;
    }

    // Loads the posts, then sets each post's liked state from the repository's like check.
    public final Single<List<CollaborationPost>> getPosts(final int page) {
        Single single = repository.getPostsPage(page)
                .flatMap((Function) new Function<List<CollaborationPost>, SingleSource<? extends List<CollaborationPost>>>() {
                    @Override
                    public final SingleSource<? extends List<CollaborationPost>> apply(final List<CollaborationPost> posts) {
                        Intrinsics.checkNotNullParameter(posts, "posts");
                        Iterable postsIterable = (Iterable) posts;
                        // For a list, collectionSizeOrDefault returns its size, so the id list is
                        // presized; the 10 applies only to iterables that are not collections.
                        Collection idCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(postsIterable, 10));
                        Iterator iterator = postsIterable.iterator();

                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            CollaborationPost post = (CollaborationPost) item;
                            // getId returns an int, boxed to Integer here; duplicate ids stay in
                            // the list, one for each post.
                            idCollection.add(post.getId());
                        }

                        List ids = (List) idCollection;
                        // An empty page still makes the checkLikes call, with an empty id list.
                        return (SingleSource) repository.checkLikes(ids)
                                        .map((Function) new Function<Map<Integer, Boolean>, List<CollaborationPost>>() {
                            @Override
                            public final List<CollaborationPost> apply(Map<Integer, Boolean> likes) {
                                Intrinsics.checkNotNullParameter(likes, "likes");
                                List<CollaborationPost> checkedPosts = posts;
                                Intrinsics.checkNotNullExpressionValue(checkedPosts, "posts");
                                // posts is the page captured by the outer function, so the likes
                                // are applied to the same posts whose ids were sent.
                                return applyLikes(checkedPosts, likes);
                            }
                        });
                    }
                });
        Intrinsics.checkNotNullExpressionValue(single, "ochRepo.getCollaboration\u2026          }\n            }");
        return single;
    }

    /**
     * Returns a new list with the same length and order as posts, each entry a copy whose liked
     * flag is looked up by its id; an id missing from the map, or mapped to null, gives false. For
     * example, posts with ids 4 and 7 and likes {4=true} come back with 4 liked and 7 not liked.
     */
    private final List<CollaborationPost> applyLikes(List<CollaborationPost> posts, Map<Integer, Boolean> likes) {
        Iterable postsIterable = (Iterable) posts;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(postsIterable, 10));
        Iterator iterator = postsIterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            CollaborationPost post = (CollaborationPost) item;
            Boolean liked = likes.get(post.getId());
            boolean isLikedByUser = liked != null ? liked.booleanValue() : false;
            // Mask 767 keeps every field of post but isLikedByUser, so the nulls and zeros passed
            // here are ignored.
            result.add(CollaborationPost.copy$default(post, 0, 0L, (String) null, (String) null, (List) null, 0, 0, (UserProfile) null, isLikedByUser, false, 767, (Object) null));
        }

        return (List) result;
    }
}
