/*
 * Request body that carries a list of ids, which Gson sends as JSON under the key "och_ids".
 * Equality, hashing and the text form all depend only on that list.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommentLikedRequest {
    @SerializedName("och_ids")
    private final List<String> ids;

    public CommentLikedRequest(List<String> ids) {
        // Rejects a null list at construction, so ids is non-null for every instance built through
        // this constructor.
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentLikedRequest) {
                CommentLikedRequest other = (CommentLikedRequest) obj;
                if (Intrinsics.areEqual(this.ids, other.ids)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> ids = this.ids;
        // Uses the list's own hashCode, so two requests with equal lists in the same order hash
        // alike, as equals requires.
        return ids != null ? ids.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CommentLikedRequest(ids=" + this.ids + ")";
    }

}
