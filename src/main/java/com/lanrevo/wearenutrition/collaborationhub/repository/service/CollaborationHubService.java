/*
 * Retrofit interface that declares each collaboration hub call: posts, comments, likes and
 * liked-state checks. Every method is a POST, and relative paths resolve against the Retrofit base
 * URL. Most methods send a JSON body and return an RxJava Single. The two deletes return a
 * Completable, which only signals success or failure. No request is sent until the returned stream
 * is subscribed.
 */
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

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface CollaborationHubService {
    /**
     * Sends a batch of comment ids in one body and gets back a list of liked-state entries. This
     * path uses singular comment, while the other comment paths use comments.
     */
    @POST(value = "api/v1/och/comment/is-liked")
    Single<List<CommentLikedResponse>> checkCommentLiked(@retrofit2.http.Body CommentLikedRequest commentLikedRequest);

    @POST(value = "api/v1/och/is-liked")
    Single<List<LikedByUserResponse>> checkPostLiked(@retrofit2.http.Body LikedByUserRequest likedByUserRequest);

    /**
     * Multipart upload: each map entry becomes one named part, so a file and text fields can
     * travel in the same request.
     */
    @Multipart
    @POST(value = "api/v1/och/create")
    Single<PostResponse> createPost(@PartMap Map<String, RequestBody> params);

    @POST(value = "api/v1/och/comments/create")
    Single<CommentResponse> createComment(@retrofit2.http.Body SendCommentRequest sendCommentRequest);

    @POST(value = "api/v1/och/comments/get")
    Single<List<CommentResponse>> getComments(@retrofit2.http.Body CommentRequest commentRequest);

    @POST(value = "api/v1/och/get")
    Single<List<PostResponse>> getPosts(@retrofit2.http.Body PostRequest postRequest);

    @POST(value = "api/v1/och/like")
    Single<LikePostResponse> likePost(@retrofit2.http.Body LikePostRequest likePostRequest);

    /**
     * A Completable carries no response body, so callers learn only whether the server accepted
     * the deletion.
     */
    @POST(value = "api/v1/och/comments/delete")
    Completable deleteComment(@retrofit2.http.Body DeleteCommentRequest deleteCommentRequest);

    @POST(value = "api/v1/och/delete")
    Completable deletePost(@retrofit2.http.Body DeletePostRequest deletePostRequest);

    /**
     * Uses the same endpoint and body type as getPosts; the two methods differ only in name.
     */
    @POST(value = "api/v1/och/get")
    Single<List<PostResponse>> fetchPosts(@retrofit2.http.Body PostRequest postRequest);

    /**
     * The response type is Object, so the body is read but given no typed shape here.
     */
    @POST(value = "api/v1/och/comment/like")
    Single<Object> likeComment(@retrofit2.http.Body ToggleLikeCommentRequest toggleLikeCommentRequest);
}
