/*
 * Holds the eleven navigation arguments of the bibliography detail screen as an immutable value
 * and rebuilds it from a Bundle. Callers go through fromBundle, which hands the Bundle to the
 * shared PARSER; the parser reads each key or falls back to a default, then calls the full
 * constructor. The parser's defaults for missing keys match the defaults the mask constructor
 * applies for set bits: 0 for the id, null for strings and arrays, a single space for the
 * description, false for the boolean before the PDF URL and true for published. equals, hashCode
 * and toString each walk every field in declaration order.
 */
package com.lanrevo.wearenutrition.bibliography.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BibliographyDetailFragmentArgs implements NavArgs {
    /**
     * Shared parser instance that fromBundle uses; the marker argument is ignored by the
     * constructor it reaches.
     */
    public static final ArgsParser PARSER = new ArgsParser(null);

    private final int bookId;
    private final String bookCoverUrl;
    private final String bookTitle;
    private final String[] bookTags;
    private final String bookPublishDate;
    private final String[] bookAuthors;
    private final String bookDescription;
    private final boolean bookFromNestle;
    private final String bookPdfUrl;
    private final String bookExternalUrl;
    private final boolean published;

    /**
     * Stores every argument as given, keeping the two arrays by reference; only the description is
     * checked, and a null there is rejected, while every other reference field may be null.
     */
    public BibliographyDetailFragmentArgs(int bookId, String bookCoverUrl,
            String bookTitle, String[] bookTags, String bookPublishDate,
            String[] bookAuthors, String bookDescription, boolean bookFromNestle,
            String bookPdfUrl, String bookExternalUrl, boolean published) {
        Intrinsics.checkNotNullParameter(bookDescription, "bookDescription");
        this.bookId = bookId;
        this.bookCoverUrl = bookCoverUrl;
        this.bookTitle = bookTitle;
        this.bookTags = bookTags;
        this.bookPublishDate = bookPublishDate;
        this.bookAuthors = bookAuthors;
        this.bookDescription = bookDescription;
        this.bookFromNestle = bookFromNestle;
        this.bookPdfUrl = bookPdfUrl;
        this.bookExternalUrl = bookExternalUrl;
        this.published = published;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public BibliographyDetailFragmentArgs(int bookId, String bookCoverUrl,
            String bookTitle, String[] bookTags, String bookPublishDate,
            String[] bookAuthors, String bookDescription, boolean bookFromNestle,
            String bookPdfUrl, String bookExternalUrl, boolean published,
            int mask, DefaultConstructorMarker marker) {
        // The mask test runs before delegation, so a null description with bit 0x40 set becomes a
        // space and passes the non-null check in the main constructor. For example mask 0x41 turns
        // bookId into 0 and the description into a space and keeps the other nine values.
        this((mask & 1) != 0 ? 0 : bookId,
                (mask & 2) != 0 ? null : bookCoverUrl,
                (mask & 4) != 0 ? null : bookTitle,
                (mask & 8) != 0 ? null : bookTags,
                (mask & 0x10) != 0 ? null : bookPublishDate,
                (mask & 0x20) != 0 ? null : bookAuthors,
                (mask & 0x40) != 0 ? " " : bookDescription,
                (mask & 0x80) == 0 ? bookFromNestle : false,
                (mask & 0x100) != 0 ? null : bookPdfUrl,
                (mask & 0x200) != 0 ? null : bookExternalUrl,
                (mask & 0x400) != 0 ? true : published);
    }

    public final int getBookId() {
        return bookId;
    }

    public final String getBookCoverUrl() {
        return bookCoverUrl;
    }

    public final String getBookTitle() {
        return bookTitle;
    }

    public final String[] getBookTags() {
        return bookTags;
    }

    public final String getBookPublishDate() {
        return bookPublishDate;
    }

    public final String[] getBookAuthors() {
        return bookAuthors;
    }

    public final String getBookDescription() {
        return bookDescription;
    }

    public final boolean getBookFromNestle() {
        return bookFromNestle;
    }

    public final String getBookPdfUrl() {
        return bookPdfUrl;
    }

    public final String getBookExternalUrl() {
        return bookExternalUrl;
    }

    public final boolean getPublished() {
        return published;
    }

    public static final class ArgsParser {
        private ArgsParser() {}

        public ArgsParser(DefaultConstructorMarker marker) {
            this();
        }

        public final BibliographyDetailFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(BibliographyDetailFragmentArgs.class.getClassLoader());
            String[] strArr;
            String str2;
            String str3;
            String str4;
            String[] strArr2;
            String str5;
            boolean z;
            String str6;
            String str7;
            boolean z2;
            // Each key below is read only when present; a present key holding a null string stays
            // null, except for the description.
            int i = 0;
            if (bundle.containsKey("bookId")) {
                i = bundle.getInt("bookId");
            }
            if (bundle.containsKey("bookCoverUrl")) {
                str2 = bundle.getString("bookCoverUrl");
            } else {
                str2 = null;
            }
            if (bundle.containsKey("bookTitle")) {
                str3 = bundle.getString("bookTitle");
            } else {
                str3 = null;
            }
            if (bundle.containsKey("bookTags")) {
                strArr = bundle.getStringArray("bookTags");
            } else {
                strArr = null;
            }
            if (bundle.containsKey("bookPublishDate")) {
                str4 = bundle.getString("bookPublishDate");
            } else {
                str4 = null;
            }
            if (bundle.containsKey("bookAuthors")) {
                strArr2 = bundle.getStringArray("bookAuthors");
            } else {
                strArr2 = null;
            }
            // A missing description falls back to a single space.
            if (bundle.containsKey("bookDescription")) {
                str5 = bundle.getString("bookDescription");
                // A key that exists but holds null is rejected with IllegalArgumentException,
                // unlike an absent key.
                if (str5 == null) {
                    throw new IllegalArgumentException("Argument \"bookDescription\" is marked as non-null but was passed a null value.");
                }
            } else {
                str5 = " ";
            }
            if (bundle.containsKey("bookFromNestle")) {
                z = bundle.getBoolean("bookFromNestle");
            } else {
                z = false;
            }
            if (bundle.containsKey("bookPdfUrl")) {
                str6 = bundle.getString("bookPdfUrl");
            } else {
                str6 = null;
            }
            if (bundle.containsKey("bookExternalUrl")) {
                str7 = bundle.getString("bookExternalUrl");
            } else {
                str7 = null;
            }
            if (bundle.containsKey("published")) {
                z2 = bundle.getBoolean("published");
            } else {
                // An absent published key means true, the same default the mask constructor uses.
                z2 = true;
            }
            // Argument order must match the constructor's parameter order; several String slots
            // and both String[] slots would accept a swapped value without any error.
            return new BibliographyDetailFragmentArgs(i, str2, str3, strArr, str4, strArr2, str5, z, str6, str7, z2);
        }
    }

    /**
     * Static entry point; it throws whatever parse throws, such as for a description key holding
     * null.
     */
    public static final BibliographyDetailFragmentArgs fromBundle(Bundle bundle) {
        return PARSER.parse(bundle);
    }

    @Override
    public boolean equals(Object object) {
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch.
        if (this == object) {
            return true;
        }
        if (!(object instanceof BibliographyDetailFragmentArgs)) {
            return false;
        }
        BibliographyDetailFragmentArgs that = (BibliographyDetailFragmentArgs) object;
        if (bookId != that.bookId) {
            return false;
        }
        if (!Intrinsics.areEqual(bookCoverUrl, that.bookCoverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookTitle, that.bookTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookTags, that.bookTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookPublishDate, that.bookPublishDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookAuthors, that.bookAuthors)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookDescription, that.bookDescription)) {
            return false;
        }
        if (bookFromNestle != that.bookFromNestle) {
            return false;
        }
        if (!Intrinsics.areEqual(bookPdfUrl, that.bookPdfUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookExternalUrl, that.bookExternalUrl)) {
            return false;
        }
        return published == that.published;
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order with a multiplier of 31; null fields add 0 and
        // booleans add 1 or 0. For example bookId 2 with a null cover gives 31*2+0 = 62 after the
        // second step; int overflow simply wraps.
        int result = Integer.hashCode(bookId);
        result = 31 * result + (bookCoverUrl != null ? bookCoverUrl.hashCode() : 0);
        result = 31 * result + (bookTitle != null ? bookTitle.hashCode() : 0);
        result = 31 * result + (bookTags != null ? Arrays.hashCode(bookTags) : 0);
        result = 31 * result + (bookPublishDate != null ? bookPublishDate.hashCode() : 0);
        result = 31 * result + (bookAuthors != null ? Arrays.hashCode(bookAuthors) : 0);
        result = 31 * result + (bookDescription != null ? bookDescription.hashCode() : 0);
        result = 31 * result + (bookFromNestle ? 1 : 0);
        result = 31 * result + (bookPdfUrl != null ? bookPdfUrl.hashCode() : 0);
        result = 31 * result + (bookExternalUrl != null ? bookExternalUrl.hashCode() : 0);
        result = 31 * result + (published ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Arrays go through Arrays.toString, so their contents are printed rather than an identity
        // string.
        return "BibliographyDetailFragmentArgs("
                + "bookId=" + bookId
                + ", bookCoverUrl=" + bookCoverUrl
                + ", bookTitle=" + bookTitle
                + ", bookTags=" + Arrays.toString(bookTags)
                + ", bookPublishDate=" + bookPublishDate
                + ", bookAuthors=" + Arrays.toString(bookAuthors)
                + ", bookDescription=" + bookDescription
                + ", bookFromNestle=" + bookFromNestle
                + ", bookPdfUrl=" + bookPdfUrl
                + ", bookExternalUrl=" + bookExternalUrl
                + ", published=" + published
                + ")";
    }

    /**
     * Mask 2047 is 0x7FF, which sets all eleven bits from 1 to 0x400, so every value passed here
     * is replaced: id 0, null strings and arrays, a description of a single space, false, and
     * published true. The null description is therefore never seen by the non-null check.
     */
    public BibliographyDetailFragmentArgs() {
        this(0, null,
                null, null, null, null,
                null, false, null,
                null, false, 2047, null);
    }
}
