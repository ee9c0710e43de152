/*
 * Wraps CollaborationHubService so that callers pass ids and domain objects instead of building
 * request DTOs. Each method builds the matching request and returns the service's Single or
 * Completable, either unchanged or passed through NetworkErrorsKt.checkNetworkErrors.
 * getPostsByPostId, checkPostsLiked, likePost and createPost skip that wrapper, so their errors
 * reach callers as the service emits them. Apart from createPost's compression step, nothing runs
 * until the caller subscribes. The injected service is the only state.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository2;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentLikedRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentLikedResponse;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentResponse;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.DeleteCommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.SendCommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.ToggleLikeCommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.repository.service.CollaborationHubService;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.CreatePostRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.DeletePostRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikedByUserRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikedByUserResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikePostRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikePostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.PostRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.PostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import com.lanrevo.wearenutrition.common.image.io.ImageCompressor;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import library.network.rx.NetworkErrorsKt;

public final class CollaborationHubRepository {
    private static final Companion companion = new Companion(null);
    private final CollaborationHubService service;

    public CollaborationHubRepository(CollaborationHubService collaborationHubService) {
        Intrinsics.checkNotNullParameter(collaborationHubService, "collaborationHubService");
        this.service = collaborationHubService;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final Single<List<PostResponse>> getPostsByPostId(String str) {
        Intrinsics.checkNotNullParameter(str, "postId");
        // The request carries the post id in its first slot and null in the next three.
        return this.service.getPosts(new PostRequest(str, null, null, null, 14, null));
    }

    public final Single<List<PostResponse>> getPostsByGroupId(int i) {
        // Here the group id goes into the second slot, boxed to Integer. Unlike the lookup by post
        // id, the result passes through checkNetworkErrors.
        return NetworkErrorsKt.checkNetworkErrors(this.service.fetchPosts(new PostRequest(null, Integer.valueOf(i), null, null, 13, null)));
    }

    public final Single<List<LikedByUserResponse>> checkPostsLiked(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "ids");
        return this.service.checkPostLiked(new LikedByUserRequest(list));
    }

    public final Single<LikePostResponse> likePost(int i) {
        return this.service.likePost(new LikePostRequest(i));
    }

    public final Single<PostResponse> createPost(CreatePostRequest createPostRequest) {
        Intrinsics.checkNotNullParameter(createPostRequest, "request");
        ImageCompressor imageCompressor = ImageCompressor.INSTANCE;
        File picture = createPostRequest.getPicture();
        // The compressor gets the picture's path, or null when there is no picture, and its return
        // value is discarded. It runs synchronously on the calling thread, before the Single is
        // even created.
        imageCompressor.compress(picture != null ? picture.getPath() : null, 1024);
        // The multipart map is built after compression, so it reads the file as the compressor
        // left it.
        return this.service.createPost(createPostRequest.toMultipartMap());
    }

    public final Single<List<CommentResponse>> getComments(int i, int i2, int i3) {
        // The arguments reach CommentRequest in reverse order. For example, getComments(1, 2, 3)
        // builds CommentRequest(3, 2, 1), so reordering the parameters changes what is sent.
        return NetworkErrorsKt.checkNetworkErrors(this.service.getComments(new CommentRequest(Integer.valueOf(i3), Integer.valueOf(i2), Integer.valueOf(i))));
    }

    public final Single<List<CommentLikedResponse>> checkCommentsLiked(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "commentsIds");
        return NetworkErrorsKt.checkNetworkErrors(this.service.checkCommentLiked(new CommentLikedRequest(list)));
    }

    /**
     * The toggle request is forwarded as is. The untyped result means callers can rely only on
     * success or failure.
     */
    public final Single<Object> likeComment(ToggleLikeCommentRequest toggleLikeCommentRequest) {
        Intrinsics.checkNotNullParameter(toggleLikeCommentRequest, "toggleLikeCommentRequest");
        return NetworkErrorsKt.checkNetworkErrors(this.service.likeComment(toggleLikeCommentRequest));
    }

    public final Single<CommentResponse> createComment(SendCommentRequest sendCommentRequest) {
        Intrinsics.checkNotNullParameter(sendCommentRequest, "sendCommentRequest");
        return NetworkErrorsKt.checkNetworkErrors(this.service.createComment(sendCommentRequest));
    }

    public final Completable deletePost(CollaborationPost collaborationPost) {
        Intrinsics.checkNotNullParameter(collaborationPost, "post");
        // Only the post's id is sent; the rest of the CollaborationPost is not used.
        return NetworkErrorsKt.checkNetworkErrors(this.service.deletePost(new DeletePostRequest(collaborationPost.getId())));
    }

    public final Completable deleteComment(String str) {
        Intrinsics.checkNotNullParameter(str, "comment");
        return NetworkErrorsKt.checkNetworkErrors(this.service.deleteComment(new DeleteCommentRequest(str)));
    }
}
