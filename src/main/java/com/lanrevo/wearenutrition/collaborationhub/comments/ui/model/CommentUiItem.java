/*
 * Holds one comment's display state for a diffed list: id, change time, text, like count, liked
 * flag, loading flag, author profile and whether it may be deleted. The constructor and copy
 * reject null id, text and user. getChangePayload lists which properties differ from another item,
 * getStableId derives from the id's hash, and getViewType parses the id as an int. equals and
 * hashCode cover all eight fields, so setLikes and setLiked change both results for an existing
 * instance.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.ui.model;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.lanrevo.wearenutrition.collaborationhub.mapping.model.UserProfileUI;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.ViewTypedItem;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.ui.widget.recycler.diff.ChangePayloadItem;

public final class CommentUiItem extends ViewTypedItem implements ChangePayloadItem<CommentUiItem> {

    public static final CommentUiItem.Companion Companion = new CommentUiItem.Companion((DefaultConstructorMarker) null);
    /**
     * Must be a decimal integer string, since getViewType parses it with Integer.parseInt and
     * throws NumberFormatException otherwise.
     */
    private final String id;
    /**
     * Shown by CommentViewHolder as the comment's post timestamp.
     */
    private long changed;
    private String text;
    /**
     * Can be changed in place through setLikes, unlike id and user.
     */
    private long likes;
    private boolean liked;
    private boolean loading;
    private final UserProfileUI user;
    /**
     * Decides whether CommentViewHolder attaches a delete listener for this comment.
     */
    private boolean deleteable;

    public final String getId() {
        return this.id;
    }

    public final long getChanged() {
        return this.changed;
    }

    public final String getText() {
        return this.text;
    }

    public final void setLikes(long likes) {
        this.likes = likes;
    }

    public final long getLikes() {
        return this.likes;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final UserProfileUI getUser() {
        return this.user;
    }

    public final boolean getDeleteable() {
        return this.deleteable;
    }

    public CommentUiItem(String id, long changed, String text, long likes, boolean liked, boolean loading, UserProfileUI user, boolean deleteable) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(user, "user");
        this.id = id;
        this.changed = changed;
        this.text = text;
        this.likes = likes;
        this.liked = liked;
        this.loading = loading;
        this.user = user;
        this.deleteable = deleteable;
    }

    @Override
    public int getViewType() {
        // An id of "42" gives view type 42; an id such as "abc" throws.
        return Integer.parseInt(this.id);
    }

    @Override
    public long getStableId() {
        // The String hash widened to long, so it stays fixed for an item because id is final,
        // though different ids can share a value.
        return (long) this.id.hashCode();
    }

    /**
     * Returns the names of the changed properties, joined with ':'.
     */
    @Override
    public String getChangePayload(CommentUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The eight flags are true where this item and the argument differ, with the author
        // compared by image URL, name and specialty rather than by equals; Kotlin's mapOf keeps
        // insertion order, which fixes the order of names in the result.
        Map changeMap = MapsKt.mapOf(TuplesKt.to("CHANGED", this.changed != item.changed), TuplesKt.to("TEXT", !Intrinsics.areEqual(this.text, item.text)), TuplesKt.to("LIKES", this.likes != item.likes), TuplesKt.to("LIKED", this.liked != item.liked), TuplesKt.to("LOADING", this.loading != item.loading), TuplesKt.to("USER_IMAGE", !Intrinsics.areEqual(this.user.getImageUrl(), item.user.getImageUrl())), TuplesKt.to("USER_NAME", !Intrinsics.areEqual(this.user.getName(), item.user.getName())), TuplesKt.to("CHANGED_SPECIALTY", !Intrinsics.areEqual(this.user.getSpecialty(), item.user.getSpecialty())));
        // Only entries whose flag is true are kept, in the same order.
        LinkedHashMap changedEntries = new LinkedHashMap();
        Iterator iterator = changeMap.entrySet().iterator();

        Map.Entry entry;
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            if ((Boolean) entry.getValue()) {
                changedEntries.put(entry.getKey(), entry.getValue());
            }
        }

        // A limit of -1 means no truncation, so "..." never appears; only likes and liked
        // differing gives "LIKES:LIKED", and no differences give an empty string.
        return CollectionsKt.joinToString((Iterable) ((Map) changedEntries).keySet(), (CharSequence) ":", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", (Function1) null);
    }

    /**
     * Each set mask bit keeps the item's own value: 1 id, 2 changed, 4 text, 8 likes, 16 liked, 32
     * loading, 64 user, 128 deleteable. For example, mask 247 (every bit but 8) keeps everything
     * except likes, which is taken from the argument.
     */
    public static CommentUiItem copy$default(CommentUiItem item, String id, long changed, String text, long likes, boolean liked, boolean loading, UserProfileUI user, boolean deleteable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = item.id;
        }

        if ((mask & 2) != 0) {
            changed = item.changed;
        }

        if ((mask & 4) != 0) {
            text = item.text;
        }

        if ((mask & 8) != 0) {
            likes = item.likes;
        }

        if ((mask & 16) != 0) {
            liked = item.liked;
        }

        if ((mask & 32) != 0) {
            loading = item.loading;
        }

        if ((mask & 64) != 0) {
            user = item.user;
        }

        if ((mask & 128) != 0) {
            deleteable = item.deleteable;
        }

        return item.copy(id, changed, text, likes, liked, loading, user, deleteable);
    }

    public final CommentUiItem copy(String id, long changed, String text, long likes, boolean liked, boolean loading, UserProfileUI user, boolean deleteable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(user, "user");
        return new CommentUiItem(id, changed, text, likes, liked, loading, user, deleteable);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CommentUiItem) {
                CommentUiItem that = (CommentUiItem) other;
                // user is compared with its own equals here, while getChangePayload looks only at
                // three of its properties.
                if (Intrinsics.areEqual(this.id, that.id) && this.changed == that.changed && Intrinsics.areEqual(this.text, that.text) && this.likes == that.likes && this.liked == that.liked && this.loading == that.loading && Intrinsics.areEqual(this.user, that.user) && this.deleteable == that.deleteable) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines all eight fields with the usual multiplier of 31, counting each boolean as 1 or
        // 0, so it agrees with equals.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + Long.hashCode(this.changed);
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.likes);
        int flag = this.liked ? 1 : 0;
        result = result * 31 + flag;
        flag = this.loading ? 1 : 0;
        result = result * 31 + flag;
        result = result * 31 + (this.user != null ? this.user.hashCode() : 0);
        flag = this.deleteable ? 1 : 0;
        result = result * 31 + flag;
        return result;
    }

    /**
     * Returns the same id as getId.
     */
    public final String getIdentifier() {
        return this.id;
    }

    @Override
    public String toString() {
        return "CommentUiItem(id=" + this.id + ", changed=" + this.changed + ", text=" + this.text + ", likes=" + this.likes + ", liked=" + this.liked + ", loading=" + this.loading + ", user=" + this.user + ", deleteable=" + this.deleteable + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
