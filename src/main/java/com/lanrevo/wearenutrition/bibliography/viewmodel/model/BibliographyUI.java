/*
 * Immutable view model for one bibliography entry, produced by the mapper for both list rows and
 * the detail screen. getStableId exposes the numeric id to the recycler item contract, so rows
 * keep their identity across updates, while equals over all nine fields detects content changes.
 * writeToParcel writes the fields in constructor order, with the media object's own parcel form
 * between description and the published flag. BibliographyUICreator reads them back in that exact
 * sequence.
 */
package com.lanrevo.wearenutrition.bibliography.viewmodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import library.core.common.ui.widget.recycler.item.StableIdItem;

public final class BibliographyUI implements Parcelable, StableIdItem {
    /**
     * Android's Parcelable lookup requires this static field to be named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new BibliographyUICreator();
    private final int id;
    private final String coverUrl;
    private final String title;
    private final List<String> tags;
    private final String publishDate;
    private final List<String> authors;
    private final String description;
    private final BibliographyMediaUI media;
    private final boolean published;

    /**
     * coverUrl and publishDate are the only object parameters not passed to checkNotNullParameter. id and published
     * are primitives.
     */
    public BibliographyUI(int id, String coverUrl, String title, List<String> tags, String publishDate, List<String> authors, String description, BibliographyMediaUI media, boolean published) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(authors, "authors");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(media, "media");
        this.id = id;
        this.coverUrl = coverUrl;
        this.title = title;
        this.tags = tags;
        this.publishDate = publishDate;
        this.authors = authors;
        this.description = description;
        this.media = media;
        this.published = published;
    }

    public final int getId() {
        return this.id;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getPublishDate() {
        return this.publishDate;
    }

    public final List<String> getAuthors() {
        return this.authors;
    }

    public final String getDescription() {
        return this.description;
    }

    public final BibliographyMediaUI getMedia() {
        return this.media;
    }

    public final boolean isPublished() {
        return this.published;
    }

    /**
     * The int id is widened to long, so two items with the same id share a stable id even when
     * their other fields differ.
     */
    public long getStableId() {
        return (long)this.id;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BibliographyUI) {
                BibliographyUI item = (BibliographyUI)other;
                // Lists are compared element by element, so items built from distinct but equal
                // tag or author lists are equal.
                if(this.id == item.id && Intrinsics.areEqual(this.coverUrl, item.coverUrl) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.tags, item.tags) && Intrinsics.areEqual(this.publishDate, item.publishDate) && Intrinsics.areEqual(this.authors, item.authors) && Intrinsics.areEqual(this.description, item.description) && Intrinsics.areEqual(this.media, item.media) && this.published == item.published) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int id = this.id;
        int idHash = id;
        if(id != 0) {
            // Integer.hashCode returns the value itself, so idHash equals id on both paths.
            idHash = Integer.hashCode(id);
        }

        int result = idHash * 31;
        String text = this.coverUrl;
        int coverHash;
        if(text != null) {
            coverHash = text.hashCode();
        } else {
            coverHash = 0;
        }

        text = this.title;
        int titleHash;
        if(text != null) {
            titleHash = text.hashCode();
        } else {
            titleHash = 0;
        }

        List<String> tags = this.tags;
        int tagsHash;
        if(tags != null) {
            tagsHash = tags.hashCode();
        } else {
            tagsHash = 0;
        }

        String publishDate = this.publishDate;
        int dateHash;
        if(publishDate != null) {
            dateHash = publishDate.hashCode();
        } else {
            dateHash = 0;
        }

        List<String> authors = this.authors;
        int authorsHash;
        if(authors != null) {
            authorsHash = authors.hashCode();
        } else {
            authorsHash = 0;
        }

        String description = this.description;
        int descriptionHash;
        if(description != null) {
            descriptionHash = description.hashCode();
        } else {
            descriptionHash = 0;
        }

        BibliographyMediaUI media = this.media;
        int mediaHash;
        if(media != null) {
            mediaHash = media.hashCode();
        } else {
            mediaHash = 0;
        }

        byte publishedHash;
        if(this.published) {
            publishedHash = 1;
        } else {
            publishedHash = 0;
        }

        // Folds the nine partial hashes with multiplier 31 in field order, over the same fields
        // equals uses, so equal items hash alike; overflow simply wraps. For example, id 1 with
        // every other partial hash 0 gives 31^8.
        return (((((((result + coverHash) * 31 + titleHash) * 31 + tagsHash) * 31 + dateHash) * 31 + authorsHash) * 31 + descriptionHash) * 31 + mediaHash) * 31 + publishedHash;
    }

    public String toString() {
        return "BibliographyUI(id=" + this.id + ", coverUrl=" + this.coverUrl + ", title=" + this.title + ", tags=" + this.tags + ", publishDate=" + this.publishDate + ", authors=" + this.authors + ", description=" + this.description + ", media=" + this.media + ", published=" + this.published + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.title);
        // Lists are written with writeStringList and rebuilt with createStringArrayList, so
        // restored lists are ArrayLists holding the same strings.
        parcel.writeStringList(this.tags);
        parcel.writeString(this.publishDate);
        parcel.writeStringList(this.authors);
        parcel.writeString(this.description);
        // The media writes its three values inline rather than through writeParcelable, so no
        // class name is written and the reader must call BibliographyMediaUI.CREATOR directly at
        // this position.
        this.media.writeToParcel(parcel, 0);
        parcel.writeInt((int)(this.published?1:0));
    }

    public static final class BibliographyUICreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, which lines each read up with the write order
            // above. Media is read after description and before the published int.
            BibliographyUI item = new BibliographyUI(in.readInt(), in.readString(), in.readString(), in.createStringArrayList(), in.readString(), in.createStringArrayList(), in.readString(), (BibliographyMediaUI)BibliographyMediaUI.CREATOR.createFromParcel(in), in.readInt() != 0);
            return (Object)item;
        }

        public final Object[] newArray(int size) {
            return new BibliographyUI[size];
        }
    }
}
