/*
 * Immutable domain model of a comment, built by CommentMapper from a CommentResponse and changed
 * only by making altered copies. The constructor and copy both reject a null id, text or user,
 * while ochId and isLiked may be null. copy$default lets a caller change only some fields: each
 * bit of its mask picks an argument to replace with the current value before copy builds the new
 * instance. equals and hashCode cover all eight fields, so a copy that changes any field, such as
 * the like count, is no longer equal to the original.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.model;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.model.UserProfile;

public final class Comment {
    private final String id;
    /**
     * A nullable Integer; the mapper fills it with the ochId passed to it, so all comments in one
     * mapped list share it.
     */
    private final Integer ochId;
    private final String text;
    /**
     * Taken from the response's changed value.
     */
    private final long lastUpdate;
    private final UserProfile user;
    /**
     * The like count, taken from the response's likes.
     */
    private final long like;
    /**
     * Has three states because it may be null; CommentMapper always sets it to null.
     */
    private final Boolean isLiked;
    /**
     * CommentMapper.toComments always passes false; toComment passes whatever its caller gives.
     */
    private final boolean deleteable;

    public Comment(
            String id,
            Integer ochId,
            String text,
            long lastUpdate,
            UserProfile user,
            long like,
            Boolean isLiked,
            boolean deleteable
    ) {
        // These three checks throw on null before any field is set, so no Comment exists with a
        // null id, text or user.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(user, "user");
        this.id = id;
        this.ochId = ochId;
        this.text = text;
        this.lastUpdate = lastUpdate;
        this.user = user;
        this.like = like;
        this.isLiked = isLiked;
        this.deleteable = deleteable;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getOchId() {
        return this.ochId;
    }

    public final String getText() {
        return this.text;
    }

    public final long getLastUpdate() {
        return this.lastUpdate;
    }

    public final UserProfile getUser() {
        return this.user;
    }

    public final long getLike() {
        return this.like;
    }

    public final Boolean isLiked() {
        return this.isLiked;
    }

    public final boolean isDeleteable() {
        return this.deleteable;
    }

    // Each set bit of mask keeps the comment's current value for that argument.
    public static Comment copy$default(
            Comment comment,
            String id,
            Integer ochId,
            String text,
            long lastUpdate,
            UserProfile user,
            long like,
            Boolean isLiked,
            boolean deleteable,
            int mask,
            Object object) {
        // Example: mask 159 (1+2+4+8+16+128) keeps id, ochId, text, lastUpdate, user and
        // deleteable from the comment, so only like and isLiked come from the arguments.
        if ((mask & 1) != 0) {
            id = comment.id;
        }
        if ((mask & 2) != 0) {
            ochId = comment.ochId;
        }
        if ((mask & 4) != 0) {
            text = comment.text;
        }
        if ((mask & 8) != 0) {
            lastUpdate = comment.lastUpdate;
        }
        if ((mask & 16) != 0) {
            user = comment.user;
        }
        if ((mask & 32) != 0) {
            like = comment.like;
        }
        if ((mask & 64) != 0) {
            isLiked = comment.isLiked;
        }
        if ((mask & 128) != 0) {
            deleteable = comment.deleteable;
        }
        // The result goes through copy, so its null checks apply to the merged values, not the raw
        // arguments.
        return comment.copy(id, ochId, text, lastUpdate, user, like, isLiked, deleteable);
    }

    public final Comment copy(
            String id,
            Integer ochId,
            String text,
            long lastUpdate,
            UserProfile user,
            long like,
            Boolean isLiked,
            boolean deleteable
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(user, "user");
        // Always returns a new instance and leaves the receiver unchanged.
        return new Comment(id, ochId, text, lastUpdate, user, like, isLiked, deleteable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Comment) {
                Comment other = (Comment) obj;
                // Compares all eight fields; the nullable ochId and isLiked match when both are
                // null.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.ochId, other.ochId) && Intrinsics.areEqual(this.text, other.text) && this.lastUpdate == other.lastUpdate && Intrinsics.areEqual(this.user, other.user) && this.like == other.like && Intrinsics.areEqual(this.isLiked, other.isLiked) && this.deleteable == other.deleteable) {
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
        Integer ochId = this.ochId;
        result = (result + (ochId != null ? ochId.hashCode() : 0)) * 31;
        String text = this.text;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // Boxing lastUpdate hashes it as its upper and lower 32 bits XORed, the same value that
        // Long.hashCode gives for like.
        Long l = this.lastUpdate;
        int i = (result + l.hashCode()) * 31;
        UserProfile user = this.user;
        result = (i + (user != null ? user.hashCode() : 0)) * 31;
        int i2 = (result + Long.hashCode(this.like)) * 31;
        Boolean liked = this.isLiked;
        result = (i2 + (liked != null ? liked.hashCode() : 0)) * 31;
        boolean deleteable = this.deleteable;
        // deleteable adds 1 or 0 at the end, so two comments that differ only in it have hashes
        // exactly one apart.
        return result + (deleteable ? 1 : 0);
    }

    @Override
    public String toString() {
        // Includes the full text and the author profile's own string form.
        return "Comment(id=" + this.id + ", ochId=" + this.ochId + ", text=" + this.text + ", lastUpdate=" + this.lastUpdate + ", user=" + this.user + ", like=" + this.like + ", isLiked=" + this.isLiked + ", deleteable=" + this.deleteable + ")";
    }

}
