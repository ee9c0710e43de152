/*
 * Carries a single post id, serialized as "id", for a delete call. Equality, hashing and the
 * printed form depend on that id alone.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.dto;

import com.google.gson.annotations.SerializedName;

public final class DeletePostRequest {

    @SerializedName("id")
    private final int id;

    public DeletePostRequest(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DeletePostRequest) {
                DeletePostRequest deletePostRequest = (DeletePostRequest) object;
                if (this.id == deletePostRequest.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so id 5 hashes to 5.
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "DeletePostRequest(id=" + this.id + ')';
    }
}
