/*
 * Holds one post's values and compares them by value. The constructor rejects a null text,
 * pathologies or userProfile, and the getters return the stored references as they are. copy
 * builds a new post from ten explicit values. copy$default lets callers change only some fields by
 * passing a bit mask in which each set bit keeps the original field; the use cases rely on it to
 * change only the liked flag. equals, hashCode and toString all cover the same ten fields in
 * declaration order, so posts that differ in any one of them, including the liked flag, are
 * unequal.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.model;

import com.lanrevo.wearenutrition.account.data.model.UserProfile;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CollaborationPost {

    /**
     * The id of this post.
     */
    private final int id;

    /**
     * When this post was last changed.
     */
    private final long changed;

    /**
     * The text of the post.
     */
    private final String text;

    /**
     * The url of the image.
     */
    private final String imageUrl;

    /**
     * The list of pathologies.
     */
    private final List<String> pathologies;

    /**
     * The total amount of likes on this post.
     */
    private final int likes;

    /**
     * The total amount of comments on this post.
     */
    private final int comments;

    /**
     * The user profile of this post.
     */
    private final UserProfile userProfile;

    /**
     * True if the user liked the post, or false in another case.
     */
    private boolean isLikedByUser;

    /**
     * True if the user is allowed to delete the post, or false in another case
     */
    private final boolean deleteable;

    /**
     * Only text, pathologies and userProfile are null-checked, through the Kotlin runtime's
     * Intrinsics, which throws before any field is set; imageUrl may be null, and the list is
     * stored as the same reference, not copied.
     */
    public CollaborationPost(int id, long changed, String text, String imageUrl,
                             List<String> pathologies, int likes, int comments,
                             UserProfile userProfile, boolean isLikedByUser, boolean deleteable) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        this.id = id;
        this.changed = changed;
        this.text = text;
        this.imageUrl = imageUrl;
        this.pathologies = pathologies;
        this.likes = likes;
        this.comments = comments;
        this.userProfile = userProfile;
        this.isLikedByUser = isLikedByUser;
        this.deleteable = deleteable;
    }

    public final int getId() {
        return this.id;
    }

    public final long getChanged() {
        return this.changed;
    }

    public final String getText() {
        return this.text;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Returns the list that was passed in, so any change a caller makes through it shows in this
     * post and in its equals and hashCode.
     */
    public final List<String> getPathologies() {
        return this.pathologies;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final int getComments() {
        return this.comments;
    }

    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    public final boolean isLikedByUser() {
        return this.isLikedByUser;
    }

    // Default-argument constructor: bit 512 of mask makes deleteable default to false.
    public CollaborationPost(int id, long changed, String text, String imageUrl, List pathologies, int likes, int comments, UserProfile userProfile, boolean isLikedByUser, boolean deleteable, int mask, DefaultConstructorMarker marker) {
        // mask and marker only pick the default; every other argument passes on unchanged and
        // still goes through the null checks of the main constructor.
        this(id, changed, text, imageUrl, pathologies, likes, comments, userProfile, isLikedByUser, (mask & 512) != 0 ? false : deleteable);
    }

    public final boolean isDeleteable() {
        return this.deleteable;
    }


    /**
     * Never reads this instance's fields, so every value must be passed in; it applies the same
     * null checks as the constructor and always returns a new object.
     */
    public final CollaborationPost copy(int id, long changed, String text, String imageUrl,
                                        List<String> pathologies, int likes, int comments,
                                        UserProfile userProfile, boolean isLikedByUser, boolean deleteable) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        return new CollaborationPost(id, changed, text, imageUrl, pathologies, likes, comments, userProfile,
                isLikedByUser, deleteable);
    }

    // Copies the post; each field whose bit is set in mask is taken from the original.
    public static CollaborationPost copy$default(CollaborationPost post, int id, long changed, String text, String imageUrl, List pathologies, int likes, int comments, UserProfile userProfile, boolean isLikedByUser, boolean deleteable, int mask, Object marker) {
        // Bits follow parameter order, from 1 for id to 512 for deleteable. For example, 767 is
        // 1023 minus 256: every field comes from post except isLikedByUser, which takes the passed
        // value, so the placeholder nulls and zeros the callers pass are never used.
        if ((mask & 1) != 0) {
            id = post.id;
        }

        if ((mask & 2) != 0) {
            changed = post.changed;
        }

        if ((mask & 4) != 0) {
            text = post.text;
        }

        if ((mask & 8) != 0) {
            imageUrl = post.imageUrl;
        }

        if ((mask & 16) != 0) {
            pathologies = post.pathologies;
        }

        if ((mask & 32) != 0) {
            likes = post.likes;
        }

        if ((mask & 64) != 0) {
            comments = post.comments;
        }

        if ((mask & 128) != 0) {
            userProfile = post.userProfile;
        }

        if ((mask & 256) != 0) {
            isLikedByUser = post.isLikedByUser;
        }

        if ((mask & 512) != 0) {
            deleteable = post.deleteable;
        }

        // A null text, pathologies or userProfile whose bit was left clear reaches copy here and
        // makes it throw.
        return post.copy(id, changed, text, imageUrl, pathologies, likes, comments, userProfile, isLikedByUser, deleteable);
    }

    public String toString() {
        return "CollaborationPost(id=" + this.id + ", changed=" + this.changed + ", text=" + this.text + ", imageUrl=" + this.imageUrl + ", pathologies=" + this.pathologies + ", likes=" + this.likes + ", comments=" + this.comments + ", userProfile=" + this.userProfile + ", isLikedByUser=" + this.isLikedByUser + ", deleteable=" + this.deleteable + ")";
    }

    /**
     * Folds the fields in with the multiplier 31 in declaration order, matching the fields equals
     * compares; a null string, list or profile adds 0.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.changed);
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = result * 31 + (this.pathologies != null ? this.pathologies.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.likes);
        result = result * 31 + Integer.hashCode(this.comments);
        result = result * 31 + (this.userProfile != null ? this.userProfile.hashCode() : 0);
        boolean likedByUser = this.isLikedByUser;
        // Each boolean adds 1 when true and 0 when false.
        int likedHash = likedByUser ? 1 : likedByUser ? 1 : 0;
        result = result * 31 + likedHash;
        boolean canDelete = this.deleteable;
        int deleteableHash = canDelete ? 1 : canDelete ? 1 : 0;
        return result * 31 + deleteableHash;
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * CollaborationPost whose ten fields all match, with the null-tolerant Intrinsics.areEqual for
     * object fields and == for primitives.
     */
    public boolean equals(Object other) {
    if (this != other) {
        if (other instanceof CollaborationPost) {
            CollaborationPost post = (CollaborationPost) other;
            if (this.id == post.id && this.changed == post.changed && Intrinsics.areEqual(this.text, post.text) && Intrinsics.areEqual(this.imageUrl, post.imageUrl) && Intrinsics.areEqual(this.pathologies, post.pathologies) && this.likes == post.likes && this.comments == post.comments && Intrinsics.areEqual(this.userProfile, post.userProfile) && this.isLikedByUser == post.isLikedByUser && this.deleteable == post.deleteable) {
                return true;
            }
        }

        return false;
    } else {
        return true;
    }

    }
}
