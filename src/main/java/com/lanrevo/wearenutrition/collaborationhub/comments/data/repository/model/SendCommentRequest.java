/*
 * Request body that posts a new comment: an int id under "id" and the comment text under "text".
 * The text must be non-null at construction, while the id is not checked. Two requests are equal
 * when both id and text match.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SendCommentRequest {
    @SerializedName("id")
    private final int id;
    @SerializedName("text")
    private final String text;

    public SendCommentRequest(int id, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendCommentRequest) {
                SendCommentRequest other = (SendCommentRequest) obj;
                if (this.id == other.id && Intrinsics.areEqual(this.text, other.text)) {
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
        // A boxed int hashes to its own value; example: id 4 with text "a" gives 4 times 31, which
        // is 124, plus 97, for 221.
        int result = id.hashCode() * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SendCommentRequest(id=" + this.id + ", text=" + this.text + ")";
    }

}
