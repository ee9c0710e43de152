/*
 * Paging request for comments: items per page, page number and a comment id. Gson serializes each
 * under its JSON key, and each may be null. The mask constructor lets a caller leave out any
 * argument, and the no-argument constructor leaves all three null. Two requests are equal when all
 * three values match, nulls included.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentRequest {
    @SerializedName("items_per_page")
    private final Integer itemsPerPage;
    @SerializedName("page")
    private final Integer page;
    @SerializedName("id")
    private final Integer commentId;

    public CommentRequest(Integer itemsPerPage, Integer page, Integer commentId) {
        this.itemsPerPage = itemsPerPage;
        this.page = page;
        this.commentId = commentId;
    }

    // Each set bit of mask replaces that argument with its default, null.
    public CommentRequest(Integer itemsPerPage, Integer page, Integer commentId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) keeps only page, so the arguments (10, 2, 3) become
        // (null, 2, null); the marker argument is not read.
        this((mask & 1) != 0 ? (Integer) null : itemsPerPage, (mask & 2) != 0 ? (Integer) null : page,
                (mask & 4) != 0 ? (Integer) null : commentId);
    }

    public CommentRequest() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields end up null whatever is passed.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentRequest) {
                CommentRequest other = (CommentRequest) obj;
                if (Intrinsics.areEqual(this.itemsPerPage, other.itemsPerPage) && Intrinsics.areEqual(this.page, other.page) && Intrinsics.areEqual(this.commentId, other.commentId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer itemsPerPage = this.itemsPerPage;
        // Each null field adds 0 before the next multiply by 31, so the all-null request hashes to
        // 0.
        int result = (itemsPerPage != null ? itemsPerPage.hashCode() : 0) * 31;
        Integer page = this.page;
        result = (result + (page != null ? page.hashCode() : 0)) * 31;
        Integer commentId = this.commentId;
        return result + (commentId != null ? commentId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads commentID for the commentId field.
        return "CommentRequest(itemsPerPage=" + this.itemsPerPage + ", page=" + this.page + ", commentID=" + this.commentId + ")";
    }

}
