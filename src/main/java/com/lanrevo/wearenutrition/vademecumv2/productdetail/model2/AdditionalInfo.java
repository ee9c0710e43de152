/*
 * Immutable value holding three strings, none of which may be null; equality and hashing cover all
 * three, so two instances with the same text compare equal and hash alike.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model2;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInfo {

    private final String title;
    private final String text;
    private final String notes;

    public final String getTitle() {
        return title;
    }

    public final String getText() {
        return text;
    }

    public final String getNotes() {
        return notes;
    }

    /**
     * Each argument is checked in order; the first null throws a Kotlin null-pointer exception
     * naming that parameter, and the object is not built.
     */
    public AdditionalInfo(String title, String text, String notes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.title = title;
        this.text = text;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; a null or any other type fails instanceof and
        // returns false.
        if (this != other) {
            if (other instanceof AdditionalInfo) {
                AdditionalInfo that = (AdditionalInfo) other;
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.notes, that.notes)) {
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
        // Standard multiplier-31 combine: for title "a", text "b", notes "c" the result is
        // ((97*31)+98)*31+99 = 96354.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        return result + (notes != null ? notes.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumV2AdditionalInfoItem(title=" + title + ", text=" + text + ", notes=" + notes + ")";
    }
}
