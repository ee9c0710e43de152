/*
 * Request body that names the comment to delete by its string id, which Gson sends under "id".
 * Construction rejects a null id, and equality and hashing rest on the id alone.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentRequest {
    @SerializedName("id")
    private final String id;

    public DeleteCommentRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeleteCommentRequest) {
                DeleteCommentRequest other = (DeleteCommentRequest) obj;
                if (Intrinsics.areEqual(this.id, other.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Same value as the id string's own hashCode, so requests for the same id are equal and
        // hash alike.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DeleteCommentRequest(id=" + this.id + ")";
    }

}
