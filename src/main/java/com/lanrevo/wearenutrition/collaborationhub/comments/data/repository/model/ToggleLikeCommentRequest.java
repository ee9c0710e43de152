/*
 * Request body that names, by an int id sent under "id", the comment whose like is toggled.
 * Equality and hashing depend only on that id.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model;

import com.google.gson.annotations.SerializedName;

public final class ToggleLikeCommentRequest {
    @SerializedName("id")
    private final int id;

    public ToggleLikeCommentRequest(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToggleLikeCommentRequest) {
                ToggleLikeCommentRequest other = (ToggleLikeCommentRequest) obj;
                if (this.id == other.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // An Integer's hash is its value, so id 12 hashes to 12 and equal ids always hash alike.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "ToggleLikeCommentRequest(id=" + this.id + ")";
    }

}
