/*
 * Response model that Gson reads from JSON holding a comment id and whether that comment is liked.
 * The fields have no setters and Gson fills them directly. Two instances with the same id and
 * liked flag are equal.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CommentLikedResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("liked")
    private boolean liked;

    public final String getId() {
        return this.id;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentLikedResponse) {
                CommentLikedResponse other = (CommentLikedResponse) obj;
                if (Intrinsics.areEqual(this.id, other.id)) {
                    boolean liked = this.liked;
                    if (liked == other.liked) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Example: id "a" hashes to 97, and 97 times 31 is 3007; adding 1 when liked gives 3008,
        // otherwise the hash stays 3007.
        int result = (id != null ? id.hashCode() : 0) * 31;
        boolean liked = this.liked;
        return result + (liked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CommentLikedResponse(id=" + this.id + ", liked=" + this.liked + ")";
    }

}
