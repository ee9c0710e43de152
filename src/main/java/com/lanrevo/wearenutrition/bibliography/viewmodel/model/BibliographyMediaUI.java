/*
 * Describes how a bibliography entry's media is opened: a hosting flag plus an optional PDF URL
 * and an optional external URL. getUrl picks one URL according to the flag, while hasUrl reports
 * whether either URL is non-blank. Instances pass between Android components as Parcelables.
 * writeToParcel and MediaUICreator must handle the flag, then pdfUrl, then externalUrl in that
 * same order. Equality and hashing cover all three fields.
 */
package com.lanrevo.wearenutrition.bibliography.viewmodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BibliographyMediaUI implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaUICreator();
    private final boolean internal;
    private final String pdfUrl;
    private final String externalUrl;

    public BibliographyMediaUI(boolean internal, String pdfUrl, String externalUrl) {
        this.internal = internal;
        this.pdfUrl = pdfUrl;
        this.externalUrl = externalUrl;
    }

    /**
     * Reads the same field as isInternallyHosted.
     */
    public final boolean isInternal() {
        return internal;
    }

    public final String getPdfUrl() {
        return this.pdfUrl;
    }

    public final String getExternalUrl() {
        return this.externalUrl;
    }

    // True when at least one of the two URLs is not blank.
    public final boolean hasUrl() {
        // externalUrl is checked only when pdfUrl is null or fails the isBlank check. The internal
        // flag is ignored here, so this can be true while getUrl returns null. For example,
        // internal media with only externalUrl set.
        CharSequence url = (CharSequence)this.pdfUrl;
        boolean result = false;
        boolean blank;
        // A whitespace-only string such as "  " counts as blank, the same as null.
        if(url != null && !StringsKt.isBlank(url)) {
            blank = false;
        } else {
            blank = true;
        }

        if(blank) {
            url = (CharSequence)this.externalUrl;
            if(url != null && !StringsKt.isBlank(url)) {
                blank = false;
            } else {
                blank = true;
            }

            if(blank) {
                // Reached only when both URLs are null or blank.
                return result;
            }
        }

        result = true;
        return result;
    }

    public final boolean isInternallyHosted() {
        return this.internal;
    }

    // Internal media opens the PDF, other media the external link.
    public final String getUrl() {
        String url;
        if(this.isInternallyHosted()) {
            url = this.pdfUrl;
        } else {
            url = this.externalUrl;
        }

        // The chosen URL is returned without any check, so it can be null or blank even when the
        // other URL is set.
        return url;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BibliographyMediaUI) {
                BibliographyMediaUI media = (BibliographyMediaUI)other;
                if(this.internal == media.internal && Intrinsics.areEqual(this.pdfUrl, media.pdfUrl) && Intrinsics.areEqual(this.externalUrl, media.externalUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int flag;
        if(this.internal) {
            flag = 1;
        } else {
            flag = 0;
        }

        // Uses a multiplier-31 chain over the same fields that equals compares, so equal instances
        // hash alike. For example, internal true with both URLs null gives (1*31+0)*31+0 = 961.
        int result = flag * 31;
        String url = this.pdfUrl;
        int pdfHash;
        if(url != null) {
            pdfHash = url.hashCode();
        } else {
            pdfHash = 0;
        }

        url = this.externalUrl;
        int externalHash;
        if(url != null) {
            externalHash = url.hashCode();
        } else {
            externalHash = 0;
        }

        return (result + pdfHash) * 31 + externalHash;
    }

    public String toString() {
        return "BibliographyMediaUI(isFromAcme=" + this.internal + ", pdfUrl=" + this.pdfUrl + ", externalUrl=" + this.externalUrl + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The boolean is stored as the int 1 or 0, since a Parcel holds it as an int here.
        parcel.writeInt((int)(this.internal?1:0));
        parcel.writeString(this.pdfUrl);
        parcel.writeString(this.externalUrl);
    }

    public static final class MediaUICreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            boolean internal;
            // Any non-zero int restores true.
            if(in.readInt() != 0) {
                internal = true;
            } else {
                internal = false;
            }

            // Java evaluates arguments left to right, so the first readString fills pdfUrl and the
            // second fills externalUrl, matching the write order.
            return new BibliographyMediaUI(internal, in.readString(), in.readString());
        }

        public final Object[] newArray(int size) {
            return new BibliographyMediaUI[size];
        }
    }
}
