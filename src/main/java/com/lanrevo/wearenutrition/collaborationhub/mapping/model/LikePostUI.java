/*
 * Immutable UI form of a like result, built by LikeMapper, holding a message, a post id and the
 * liked flag; equals, hashCode and toString cover all three fields.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapping.model;

import kotlin.jvm.internal.Intrinsics;

public final class LikePostUI {
    public final int getId() {
        return this.id;
    }

    private final String message;
    private final int id;

    public final boolean getLiked() {
        return this.liked;
    }

    private final boolean liked;

    /**
     * Throws if message is null; id and liked take any value.
     */
    public LikePostUI(String message, int id, boolean liked) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.id = id;
        this.liked = liked;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LikePostUI)) return false;
        LikePostUI likePostUI = (LikePostUI) obj;
        return (Intrinsics.areEqual(message, likePostUI.message) && id == likePostUI.id && liked == likePostUI.liked);
    }

    @Override
    public int hashCode() {
        // Folds message, id and liked in that order, multiplying by 31 at each step. For example,
        // two objects with the same message and id but different liked values have hashes that
        // differ by exactly 1.
        int result = (message != null) ? message.hashCode() : 0;
        result = 31 * result + Integer.hashCode(id);
        result = 31 * result + (liked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LikePostUI(message=" + message + ", id=" + id + ", liked=" + liked + ")";
    }
}
