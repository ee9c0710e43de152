/*
 * Describes one post as read from JSON: id, change time, text, optional image, pathology names,
 * like and comment counts, and the author profile. It has only getters. PostMapper.mapPost reads
 * them to build a CollaborationPost, reducing the image to its URI and converting the author
 * through UserProfileMapper. equals and hashCode cover all eight fields.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.dto;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.wearenutrition.collaborationhub.repository.model.UserProfileResponse;
import com.lanrevo.wearenutrition.common.response.image.ImageResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostResponse {
    @SerializedName("id")
    private int id;

    /**
     * Kept as a long and passed on unchanged by PostMapper.mapPost.
     */
    @SerializedName("changed")
    private long changed;

    @SerializedName("text")
    private String text;

    /**
     * May be null, in which case PostMapper.mapPost passes a null image URL.
     */
    @SerializedName("image")
    private ImageResponse image;

    @SerializedName("pathologies")
    private List<String> pathologies;

    @SerializedName("likes")
    private int likes;

    /**
     * The JSON key "total_comments" differs from the field name and from the getter getComments.
     */
    @SerializedName("total_comments")
    private int comments;

    @SerializedName("user")
    private UserProfileResponse user;


    public final int getId() {
        return this.id;
    }

    public final long getChanged() {
        return this.changed;
    }

    public final String getText() {
        return this.text;
    }

    public final ImageResponse getImage() {
        return this.image;
    }

    public final List<String> getPathologies() {
        return this.pathologies;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final int getComments() {
        return this.comments;
    }

    public final UserProfileResponse getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PostResponse) {
                PostResponse postResponse = (PostResponse) object;
                if (this.id == postResponse.id && this.changed == postResponse.changed && Intrinsics.areEqual(this.text, postResponse.text) && Intrinsics.areEqual(this.image, postResponse.image) && Intrinsics.areEqual(this.pathologies, postResponse.pathologies) && this.likes == postResponse.likes && this.comments == postResponse.comments && Intrinsics.areEqual(this.user, postResponse.user)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, and each step multiplies the running result by
        // 31; null references add 0. Reordering or adding a field changes every hash.
        int result = (Integer.hashCode(this.id) * 31 + Long.hashCode(this.changed)) * 31;
        result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
        result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
        result = (((result + (this.pathologies != null ? this.pathologies.hashCode() : 0)) * 31 + Integer.hashCode(this.likes)) * 31 + Integer.hashCode(this.comments)) * 31;
        return result + (this.user != null ? this.user.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CollaborationPostResponse(id=" + this.id + ", changed=" + this.changed + ", text=" + this.text + ", image=" + this.image + ", pathologies=" + this.pathologies + ", likes=" + this.likes + ", comments=" + this.comments + ", user=" + this.user + ')';
    }
}
