/*
 * One entry of a liked-status reply: a post id and a flag, which Gson reads from "id" and "liked".
 * PostMapper.mapLikes collects these entries into a map from id to flag.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.dto;

import com.google.gson.annotations.SerializedName;

public final class LikedByUserResponse {
    @SerializedName("id")
    private int id;

    @SerializedName("liked")
    private boolean liked;


    public final int getId() {
        return this.id;
    }

    public final boolean isLiked() {
        return this.liked;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LikedByUserResponse) {
                LikedByUserResponse likedByUserResponse = (LikedByUserResponse) object;
                if (this.id == likedByUserResponse.id && this.liked == likedByUserResponse.liked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 3 with liked true gives 3*31+1 = 94, and the same id with liked false
        // gives 93.
        return Integer.hashCode(this.id) * 31 + (this.liked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CollaborationLikedByUserResponse(id=" + this.id + ", liked=" + this.liked + ')';
    }
}
