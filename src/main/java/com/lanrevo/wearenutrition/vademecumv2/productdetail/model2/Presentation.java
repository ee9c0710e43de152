/*
 * Immutable group of presentation entries with a title, an extra title, a group comment and a list
 * of PresentationItem. Unlike the other models here, the main constructor checks nothing, so any
 * field may be null; the mask constructor and the no-argument constructor put empty strings and an
 * empty list in place of chosen arguments. Equality and hashing include the list, so they rely on
 * the list's own equals and hashCode.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Presentation {

    private final String title;
    private final String extraTitle;
    private final String grpComment;
    /**
     * The main constructor accepts null here, so readers cannot rely on a non-null list.
     */
    private final List<PresentationItem> presentations;

    public final String getTitle() {
        return title;
    }

    public final String getExtraTitle() {
        return extraTitle;
    }

    public final String getGrpComment() {
        return grpComment;
    }

    public final List<PresentationItem> getPresentations() {
        return presentations;
    }

    public Presentation(String title, String extraTitle, String grpComment, List<PresentationItem> presentations) {
        super();
        this.title = title;
        this.extraTitle = extraTitle;
        this.grpComment = grpComment;
        this.presentations = presentations;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public Presentation(String title, String extraTitle, String grpComment, List presentations, int mask,
            DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 title, 2 extraTitle, 4 grpComment, 8 presentations;
        // mask 5 replaces title and grpComment with "" and keeps the other two arguments.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : extraTitle, (mask & 4) != 0 ? "" : grpComment,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : presentations);
    }

    public Presentation() {
        // Mask 15 sets all four bits, so every field gets its default: three empty strings and an
        // empty list, never null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Presentation) {
                Presentation that = (Presentation) other;
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.extraTitle, that.extraTitle)
                        && Intrinsics.areEqual(this.grpComment, that.grpComment)
                        && Intrinsics.areEqual(this.presentations, that.presentations)) {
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
        // Null fields add 0 to the hash, in line with areEqual treating two nulls as equal.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (extraTitle != null ? extraTitle.hashCode() : 0)) * 31;
        result = (result + (grpComment != null ? grpComment.hashCode() : 0)) * 31;
        return result + (presentations != null ? presentations.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumV2PresentationsCompItem(title=" + title + ", extraTitle=" + extraTitle + ", grpComment="
                + grpComment + ", presentations=" + presentations + ")";
    }
}
