/*
 * Holds the reply to a like call: a message, the post id and whether the user's like is now set,
 * read from the JSON keys "message", "id" and "is_liked_by_user". The fields are not final and
 * have no setters, so Gson fills them by reflection. PostMapper.mapLikeResponse copies the three
 * getters into a LikePost.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LikePostResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("id")
    private int id;

    /**
     * The JSON key differs from the field name. The field can be renamed, but the annotation must
     * keep "is_liked_by_user".
     */
    @SerializedName("is_liked_by_user")
    private boolean liked;


    public final String getMessage() {
        return message;
    }

    public final int getId() {
        return id;
    }

    public final boolean isLiked() {
        return liked;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LikePostResponse) {
                LikePostResponse likePostResponse = (LikePostResponse) object;
                if (Intrinsics.areEqual(this.message, likePostResponse.message) && this.id == likePostResponse.id && this.liked == likePostResponse.liked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, message null, id 2 and liked true give (0*31+2)*31+1 = 63.
        return ((this.message != null ? this.message.hashCode() : 0) * 31 + Integer.hashCode(this.id)) * 31 + (this.liked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LikePostResponse(message=" + this.message + ", id=" + this.id + ", liked=" + this.liked + ')';
    }
}
