/*
 * Declares the data operations behind the collaboration hub: reads and writes of posts, comments
 * and likes return Single results or Completable signals, so callers compose, schedule and
 * subscribe to each one themselves.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository3;

import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.LikePost;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public interface CollaborationHubRepository {
    Single<List<CollaborationPost>> getPostsPage(int lastPostId);

    Single<List<Comment>> getCommentsPage(int postId, int skip, int pageSize);

    Single<LikePost> likePost(int postId);


    Completable deletePost(CollaborationPost likePost);

    Completable deleteComment(String likePost);

    Single<Comment> sendComment(int postId, String commentId);

    /**
     * pathologyId is a boxed Integer, so null can be passed for a post without a pathology.
     */
    Single<CollaborationPost> createPost(Integer pathologyId, String text, File image);

    Single<List<CollaborationPost>> getPostsByPostId(String userId);

    Single<List<Pair<String, Boolean>>> checkCommentsLiked(List<String> pathologies);

    /**
     * Answers with a map from each post id to a Boolean.
     */
    Single<Map<Integer, Boolean>> checkLikes(List<Integer> postIds);

    Completable toggleLikeComment(String commentId);
}
