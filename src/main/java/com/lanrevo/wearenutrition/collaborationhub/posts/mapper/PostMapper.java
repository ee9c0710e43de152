/*
 * Converts post-related responses into app models. mapPosts maps each PostResponse through
 * mapPost, mapLikes folds liked-status entries into an id-to-flag map, and mapLikeResponse copies
 * a LikePostResponse into a LikePost. It is a stateless singleton reached through instance, with a
 * private constructor.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.mapper;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import com.lanrevo.wearenutrition.account.data.model.UserProfile;
import com.lanrevo.wearenutrition.collaborationhub.mapper.UserProfileMapper;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikePostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikedByUserResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.PostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.LikePost;
import com.lanrevo.wearenutrition.common.response.image.ImageResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PostMapper {

    public static final PostMapper instance = new PostMapper();

    private PostMapper() {
    }

    public final List<CollaborationPost> mapPosts(List<PostResponse> type) {
        Iterable<PostResponse> responses = type;
        PostMapper mapper = instance;
        // The list is presized to the input size, and the output keeps the input order. An empty
        // input gives an empty list.
        List<CollaborationPost> posts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (PostResponse response : responses) {
            posts.add(mapper.mapPost(response));
        }
        return posts;
    }

    public final CollaborationPost mapPost(PostResponse item) {
        ImageResponse image = item.getImage();
        // A post without an image gets a null URL instead of failing.
        String imageUrl = image != null ? image.getUri() : null;
        UserProfile userProfile = UserProfileMapper.INSTANCE.toUser(item.getUser());
        // Mask 512 leaves the last constructor parameter at its default value
        return new CollaborationPost(item.getId(), item.getChanged(), item.getText(), imageUrl, item.getPathologies(),
                item.getLikes(), item.getComments(), userProfile, false, false, 512, null);
    }

    public final Map<Integer, Boolean> mapLikes(List<LikedByUserResponse> type) {
        Iterable<LikedByUserResponse> responses = type;
        // The capacity is derived from the input size by mapCapacity and raised to at least 16, so
        // even a small input gets a 16-slot map.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(responses, 10)), 16);
        Map<Integer, Boolean> likes = new LinkedHashMap<>(capacity);
        for (LikedByUserResponse response : responses) {
            // A repeated id overwrites the earlier flag, so the last entry wins, while the key
            // keeps its first insertion position in the LinkedHashMap.
            likes.put(response.getId(), response.isLiked());
        }
        return likes;
    }

    public final LikePost mapLikeResponse(LikePostResponse type) {
        return new LikePost(type.getMessage(), type.getId(), type.isLiked());
    }
}
