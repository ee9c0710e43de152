/*
 * Holds one collaboration post as shown in a list: id, timestamp, text, image, pathologies, like
 * and comment counts, the user's like state, a like-loading flag, the author and whether the post
 * is deleteable. Most fields have setters so an item can be updated in place, while id and
 * deleteable are fixed at construction. equals and hashCode cover every field, getViewType and
 * getStableId both come from id, and getChangePayload compares two items field by field to name
 * what changed, so a list can redraw only those parts.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapping.model;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import library.core.common.ui.widget.recycler.diff.ChangePayloadItem;
import library.core.common.ui.widget.recycler.item.StableIdItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollaborationPostUI extends ViewTypedItem implements ChangePayloadItem<CollaborationPostUI>, StableIdItem {
    public final int getId() {
        return this.id;
    }

    /**
     * getViewType and getStableId both come from this value, so it must stay the same for the life
     * of the item.
     */
    private final int id;
    /**
     * The setters change fields that equals and hashCode read, so an item should not be mutated
     * while it is a key in a hash-based collection.
     */
    private long changed;

    public final void setChanged(long value) {
        this.changed = value;
    }

    public final long getChanged() {
        return this.changed;
    }

    private String text;

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.text = value;
    }

    public final String getText() {
        return this.text;
    }

    private String imageUrl;

    public final void setImageUrl(String value) {
        this.imageUrl = value;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    private List<String> pathologies;

    public final void setPathologies(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.pathologies = value;
    }

    public final List<String> getPathologies() {
        return this.pathologies;
    }

    private int likes;

    public final void setLikes(int value) {
        this.likes = value;
    }

    public final int getLikes() {
        return this.likes;
    }

    private boolean likedByUser;

    public final void setLikedByUser(boolean value) {
        this.likedByUser = value;
    }

    public final boolean getLikedByUser() {
        return this.likedByUser;
    }

    /**
     * PostMapper creates every item with this set to false. The flag is part of equals and of the
     * change payload, so toggling it alone makes the item count as changed.
     */
    private boolean likeLoading;

    public final void setLikeLoading(boolean value) {
        this.likeLoading = value;
    }

    public final boolean getLikeLoading() {
        return this.likeLoading;
    }

    private int comments;

    public final void setComments(int value) {
        this.comments = value;
    }

    public final int getComments() {
        return this.comments;
    }

    private UserProfileUI postedBy;

    public final void setPostedBy(UserProfileUI value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.postedBy = value;
    }

    public final UserProfileUI getPostedBy() {
        return this.postedBy;
    }

    /**
     * Like id, this field has no setter, so a different value can come only from copy.
     */
    private final boolean deleteable;
    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() { }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final boolean getDeleteable() {
        return this.deleteable;
    }
    @Override
    public int getViewType() {
        // Uses the post id itself as the view type number.
        return this.id;
    }
    @Override
    public long getStableId() {
        // Integer.hashCode of an int returns the int itself, so the stable id is simply id widened
        // to long; for example, id 42 gives 42L and id -1 gives -1L.
        return (long)Integer.hashCode(this.id);
    }

    /**
     * Throws at once if text, pathologies or postedBy is null; imageUrl may be null.
     */
    public CollaborationPostUI(int id, long changed, String text, String imageUrl, List<String> pathologies, int likes, boolean isLikedByUser, boolean likeLoading, int comments, UserProfileUI postedBy, boolean deleteable) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        Intrinsics.checkNotNullParameter(postedBy, "postedBy");
        this.id = id;
        this.changed = changed;
        this.text = text;
        this.imageUrl = imageUrl;
        this.pathologies = pathologies;
        this.likes = likes;
        this.likedByUser = isLikedByUser;
        this.likeLoading = likeLoading;
        this.comments = comments;
        this.postedBy = postedBy;
        this.deleteable = deleteable;
    }

    // Applies the default values for the parameters whose bits are set in mask.
    public CollaborationPostUI(int id, long changed, String text, String imageUrl, List pathologies, int likes, boolean isLikedByUser, boolean likeLoading, int comments, UserProfileUI postedBy, boolean deleteable, int mask, DefaultConstructorMarker marker) {
        // Bits count parameters from id as 1, and only pathologies through comments have defaults.
        // For example, mask 0x30 replaces pathologies with an empty list and likes with 0, and
        // keeps every other argument as passed.
        this(id, changed, text, imageUrl, (mask & 0x10) != 0 ? CollectionsKt.emptyList() : pathologies, (mask & 0x20) != 0 ? 0 : likes,
                (mask & 0x40) != 0 ? false : isLikedByUser, (mask & 0x80) != 0 ? false : likeLoading,
                (mask & 0x100) != 0 ? 0 : comments, postedBy, deleteable);
    }

    // Copy with defaults: each bit set in mask keeps the current value of that field.
    public static CollaborationPostUI copy$default(CollaborationPostUI collaborationPostUI, int id, long changed, String text, String imageUrl, List pathologies, int likes, boolean isLikedByUser, boolean likeLoading, int comments, UserProfileUI postedBy, boolean deleteable, int mask, Object marker) {
        // Bit value 1 << n stands for the n-th parameter, counting from id as 0. For example, mask
        // 0x21 keeps the current id and likes and takes every other field from the arguments.
        if ((mask & 1) != 0) {
            id = collaborationPostUI.id;
        }
        if ((mask & 2) != 0) {
            changed = collaborationPostUI.changed;
        }
        if ((mask & 4) != 0) {
            text = collaborationPostUI.text;
        }
        if ((mask & 8) != 0) {
            imageUrl = collaborationPostUI.imageUrl;
        }
        if ((mask & 16) != 0) {
            pathologies = collaborationPostUI.pathologies;
        }
        if ((mask & 32) != 0) {
            likes = collaborationPostUI.likes;
        }
        if ((mask & 64) != 0) {
            isLikedByUser = collaborationPostUI.likedByUser;
        }
        if ((mask & 128) != 0) {
            likeLoading = collaborationPostUI.likeLoading;
        }
        if ((mask & 256) != 0) {
            comments = collaborationPostUI.comments;
        }
        if ((mask & 512) != 0) {
            postedBy = collaborationPostUI.postedBy;
        }
        if ((mask & 1024) != 0) {
            deleteable = collaborationPostUI.deleteable;
        }
        // Delegates to copy, so its non-null checks still apply to the merged values.
        return collaborationPostUI.copy(id, changed, text, imageUrl, pathologies, likes, isLikedByUser, likeLoading, comments, postedBy, deleteable);
    }

    /**
     * Builds a new item and leaves this one untouched; the pathologies list and the profile object
     * are passed on by reference.
     */
    public final CollaborationPostUI copy(int id, long changed, String text, String imageUrl, List<String> pathologies, int likes, boolean isLikedByUser, boolean likeLoading, int comments, UserProfileUI postedBy, boolean deleteable) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        Intrinsics.checkNotNullParameter(postedBy, "postedBy");
        return new CollaborationPostUI(id, changed, text, imageUrl, pathologies, likes, isLikedByUser, likeLoading, comments, postedBy, deleteable);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CollaborationPostUI)) return false;
        CollaborationPostUI collaborationPostUI = (CollaborationPostUI)obj;
        // Compares all eleven fields, including likeLoading, so two items that differ only in
        // loading state are not equal.
        return (id == collaborationPostUI.id && changed == collaborationPostUI.changed && Intrinsics.areEqual(text, collaborationPostUI.text) && Intrinsics.areEqual(imageUrl, collaborationPostUI.imageUrl) && Intrinsics.areEqual(pathologies, collaborationPostUI.pathologies) && likes == collaborationPostUI.likes && likedByUser == collaborationPostUI.likedByUser && likeLoading == collaborationPostUI.likeLoading && comments == collaborationPostUI.comments && Intrinsics.areEqual(postedBy, collaborationPostUI.postedBy) && deleteable == collaborationPostUI.deleteable);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; each
        // boolean adds 1 or 0.
        int result = (Integer.hashCode(this.id) * 31 + Long.hashCode(this.changed)) * 31;
        result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = ((result + (this.pathologies != null ? this.pathologies.hashCode() : 0)) * 31 + Integer.hashCode(this.likes)) * 31;
        result = (result + (this.likedByUser ? 1 : 0)) * 31;
        result = ((result + (this.likeLoading ? 1 : 0)) * 31 + Integer.hashCode(this.comments)) * 31;
        result = (result + (this.postedBy != null ? this.postedBy.hashCode() : 0)) * 31;
        return result + (this.deleteable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CollaborationPostUI(id=" + this.id + ", changed=" + this.changed + ", text=" + this.text + ", imageUrl=" + this.imageUrl + ", pathologies=" + this.pathologies + ", likes=" + this.likes + ", isLikedByUser=" + this.likedByUser + ", likeLoading=" + this.likeLoading + ", comments=" + this.comments + ", postedBy=" + this.postedBy + ", deleteable=" + this.deleteable + ")";
    }

    // Names of the changed fields joined by ':', followed by the changes of the author profile.
    @Override
    public String getChangePayload(CollaborationPostUI item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The eight flags cover the mutable post fields except postedBy, which is compared
        // separately at the end; id and deleteable are never compared.
        Pair[] pairs = new Pair[]{TuplesKt.to("CHANGED", this.changed != item.changed), TuplesKt.to("TEXT", !Intrinsics.areEqual(this.text, item.text)), TuplesKt.to("IMAGE", !Intrinsics.areEqual(this.imageUrl, item.imageUrl)), TuplesKt.to("PATHOLOGIES", !Intrinsics.areEqual(this.pathologies, item.pathologies)), TuplesKt.to("LIKES", this.likes != item.likes), TuplesKt.to("LIKED_BY_USER", this.likedByUser != item.likedByUser), TuplesKt.to("LIKE_LOADING", this.likeLoading != item.likeLoading), TuplesKt.to("COMMENTS", this.comments != item.comments)};
        // mapOf keeps insertion order, so the payload lists the names in the order of this array.
        Map changesMap = MapsKt.mapOf(pairs);
        Map filtered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) changesMap.entrySet()) {
            // Drops every entry whose flag is false.
            if (!((Boolean)entry.getValue()).booleanValue()) continue;
            filtered.put(entry.getKey(), entry.getValue());
        }
        Iterable changes = ((Map)filtered).keySet();
        // A limit of -1 joins every name with no truncation. The profile diff is appended with no
        // separator, so changed likes plus a new author name give "LIKESUSERNAME", and two equal
        // items give an empty string.
        return CollectionsKt.joinToString(changes, (CharSequence)":", "", "", -1, "...", null) + this.postedBy.diff(item.postedBy);
    }
}
