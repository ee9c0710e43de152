/*
 * Wraps the id of the post to like, serialized as "id". Two requests are equal exactly when their
 * ids match.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.dto;

import com.google.gson.annotations.SerializedName;

public final class LikePostRequest {

    @SerializedName("id")
    private final int id;

    public LikePostRequest(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LikePostRequest) {
                LikePostRequest likePostRequest = (LikePostRequest) object;
                if (this.id == likePostRequest.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id value itself, for example 42 for id 42, which keeps it consistent
        // with equals.
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "LikePostRequest(id=" + this.id + ')';
    }
}
