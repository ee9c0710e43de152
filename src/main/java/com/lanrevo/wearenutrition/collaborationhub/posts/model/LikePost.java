/*
 * Holds the LikePost that the repository's likePost call returns: a message, a post id and a liked
 * flag. The constructor rejects a null message, and equals, hashCode and toString are built from
 * all three fields.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.model;

import kotlin.jvm.internal.Intrinsics;

public final class LikePost {
    private final String message;
    private final int id;
    private final boolean liked;

    public final String getMessage() {
        return this.message;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isLiked() {
        return this.liked;
    }

    public LikePost(String message, int id, boolean liked) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.id = id;
        this.liked = liked;
    }

    public String toString() {
        return "LikePost(message=" + this.message + ", id=" + this.id + ", liked=" + this.liked + ")";
    }

    /**
     * Starts from the message hash, or 0 if it is null, then folds in id and liked (1 or 0) with
     * the multiplier 31, so equal LikePosts hash alike.
     */
    public int hashCode() {
        String message = this.message;
        int result = message != null ? message.hashCode() : 0;
        result = result * 31 + Integer.hashCode(this.id);
        boolean isLiked = this.liked;
        int likedHash = isLiked ? 1 : isLiked ? 1 : 0;
        return result * 31 + likedHash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LikePost) {
                LikePost likePost = (LikePost) other;
                if (Intrinsics.areEqual(this.message, likePost.message) && this.id == likePost.id && this.liked == likePost.liked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
