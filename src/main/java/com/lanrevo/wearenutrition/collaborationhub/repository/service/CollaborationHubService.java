package com.lanrevo.wearenutrition.collaborationhub.repository.service;

import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentLikedRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentLikedResponse;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentResponse;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.DeleteCommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.SendCommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.ToggleLikeCommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.DeletePostRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikedByUserRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikedByUserResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikePostRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikePostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.PostRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.PostResponse;

import e.c.l;
import e.c.o;
import e.c.r;

import io.c.b_2;
import io.c.x;

import java.util.List;
import java.util.Map;

import okhttp3.ac;

/**
 * Retrofit builds the implementation of these endpoints in CollaborationHubServiceModule.
 */
public interface CollaborationHubService {
    /**
     * Paths mix "comment" and "comments", and the post check uses plain "is-liked", so copy paths
     * exactly.
     */
    @o(a = "api/v1/och/comment/is-liked")
    x<List<CommentLikedResponse>> checkCommentLiked(@e.c.a_2 CommentLikedRequest commentLikedRequest);

    @o(a = "api/v1/och/is-liked")
    x<List<LikedByUserResponse>> checkPostLiked(@e.c.a_2 LikedByUserRequest likedByUserRequest);

    /**
     * Takes the map produced by CreatePostRequest.toMultipartMap() rather than a single body
     * object.
     */
    @l
    @o(a = "api/v1/och/create")
    x<PostResponse> createPost(@r Map<String, ac> params);

    @o(a = "api/v1/och/comments/create")
    x<CommentResponse> createComment(@e.c.a_2 SendCommentRequest sendCommentRequest);

    @o(a = "api/v1/och/comments/get")
    x<List<CommentResponse>> getComments(@e.c.a_2 CommentRequest commentRequest);

    /**
     * getPosts and fetchPosts share this path and request type. They differ only by name and by
     * how the repository wraps their results.
     */
    @o(a = "api/v1/och/get")
    x<List<PostResponse>> getPosts(@e.c.a_2 PostRequest postRequest);

    @o(a = "api/v1/och/like")
    x<LikePostResponse> likePost(@e.c.a_2 LikePostRequest likePostRequest);

    @o(a = "api/v1/och/comments/delete")
    b_2 deleteComment(@e.c.a_2 DeleteCommentRequest deleteCommentRequest);

    @o(a = "api/v1/och/delete")
    b_2 deletePost(@e.c.a_2 DeletePostRequest deletePostRequest);

    @o(a = "api/v1/och/get")
    x<List<PostResponse>> fetchPosts(@e.c.a_2 PostRequest postRequest);

    @o(a = "api/v1/och/comment/like")
    x<Object> likeComment(@e.c.a_2 ToggleLikeCommentRequest toggleLikeCommentRequest);
}
