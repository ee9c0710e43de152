/*
 * Gson model of one comment as the server returns it: id, change time, text, like count and author
 * profile. The fields have only getters and Gson fills them. CommentMapper reads them to build
 * domain Comment objects. equals and hashCode compare every field, and the author is compared
 * through UserProfileResponse's own equals.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.repository.model.UserProfileResponse;

public final class CommentResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("changed")
    private long changed;
    @SerializedName("text")
    private String text;
    @SerializedName("likes")
    private long likes;
    @SerializedName("user")
    private UserProfileResponse user;

    public final String getId() {
        return this.id;
    }

    public final long getChanged() {
        return this.changed;
    }

    public final String getText() {
        return this.text;
    }

    public final long getLikes() {
        return this.likes;
    }

    public final UserProfileResponse getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentResponse) {
                CommentResponse other = (CommentResponse) obj;
                if (Intrinsics.areEqual(this.id, other.id) && this.changed == other.changed && Intrinsics.areEqual(this.text, other.text) && this.likes == other.likes && Intrinsics.areEqual(this.user, other.user)) {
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
        int result = (id != null ? id.hashCode() : 0) * 31;
        // Boxing changed gives the same hash that Long.hashCode gives for likes below: the upper
        // 32 bits XORed with the lower 32 bits, so a value of 5 hashes to 5.
        Long l = this.changed;
        int i = (result + l.hashCode()) * 31;
        String text = this.text;
        result = (i + (text != null ? text.hashCode() : 0)) * 31;
        int i2 = (result + Long.hashCode(this.likes)) * 31;
        UserProfileResponse user = this.user;
        return i2 + (user != null ? user.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommentResponse(id=" + this.id + ", changed=" + this.changed + ", text=" + this.text + ", likes=" + this.likes + ", user=" + this.user + ")";
    }

}
