/*
 * Carries the eleven arguments of the bibliography detail screen as an immutable NavArgs value.
 * The Companion's fromBundle reads each key from a Bundle, uses a default where a key is absent,
 * and passes the values to the primary constructor. That constructor checks only that
 * bookDescription is not null. The masked and no-argument constructors use the same defaults as
 * fromBundle: 0, null, false, a single-space description and published set to true. The keys read
 * here are the ones BibliographyDirections writes, so a bundle built there is read back into these
 * same fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BibliographyDetailFragmentArgs implements NavArgs {

    /**
     * Single shared instance; the static fromBundle delegates to it.
     */
    public static final Companion Companion = new Companion(null);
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
    /**
     * Defaults to true everywhere a default applies, unlike the other boolean, which defaults to
     * false.
     */
    private final boolean published;
    public BibliographyDetailFragmentArgs() {
        // Mask 2047 has all eleven low bits set, so every argument passed here is swapped for its
        // default before the checked constructor runs, including the null in the description slot.
        // That null therefore never reaches checkNotNullParameter.
        this(0, null, null, null, null, null, null, false, null, null, false, 2047, null);
    }

    public BibliographyDetailFragmentArgs(int bookId, String bookCoverUrl, String bookTitle,
                                          String[] bookTags, String bookPublishDate, String[] bookAuthors,
                                          String bookDescription, boolean bookFromNestle, String bookPdfUrl,
                                          String bookExternalUrl, boolean published) {
        // Only the description is guarded: a null here throws from the Kotlin intrinsic, while
        // every other reference argument may be null.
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

    public final int getBookId() {
        return this.bookId;
    }

    public final String getBookCoverUrl() {
        return this.bookCoverUrl;
    }

    public final String getBookTitle() {
        return this.bookTitle;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller's changes to its elements
     * are seen by this object and alter hashCode.
     */
    public final String[] getBookTags() {
        return this.bookTags;
    }

    public final String getBookPublishDate() {
        return this.bookPublishDate;
    }

    public final String[] getBookAuthors() {
        return this.bookAuthors;
    }

    public final String getBookDescription() {
        return this.bookDescription;
    }

    public final boolean getBookFromNestle() {
        return this.bookFromNestle;
    }

    public final String getBookPdfUrl() {
        return this.bookPdfUrl;
    }

    public final String getBookExternalUrl() {
        return this.bookExternalUrl;
    }

    public final boolean getPublished() {
        return this.published;
    }

    /**
     * Static entry point that delegates to Companion.fromBundle, so the Companion's null and
     * default rules apply.
     */
    public static final BibliographyDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public boolean equals(Object obj) {
        // Compares every field. Strings and arrays go through Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals. For the two arrays that means the same
        // array instance, not matching contents.
        return this == obj || (obj instanceof BibliographyDetailFragmentArgs && this.bookId == ((BibliographyDetailFragmentArgs) obj).bookId && Intrinsics.areEqual((Object) this.bookCoverUrl, (Object) ((BibliographyDetailFragmentArgs) obj).bookCoverUrl) && Intrinsics.areEqual((Object) this.bookTitle, (Object) ((BibliographyDetailFragmentArgs) obj).bookTitle) && Intrinsics.areEqual(this.bookTags, ((BibliographyDetailFragmentArgs) obj).bookTags) && Intrinsics.areEqual((Object) this.bookPublishDate, (Object) ((BibliographyDetailFragmentArgs) obj).bookPublishDate) && Intrinsics.areEqual(this.bookAuthors, ((BibliographyDetailFragmentArgs) obj).bookAuthors) && Intrinsics.areEqual((Object) this.bookDescription, (Object) ((BibliographyDetailFragmentArgs) obj).bookDescription) && this.bookFromNestle == ((BibliographyDetailFragmentArgs) obj).bookFromNestle && Intrinsics.areEqual((Object) this.bookPdfUrl, (Object) ((BibliographyDetailFragmentArgs) obj).bookPdfUrl) && Intrinsics.areEqual((Object) this.bookExternalUrl, (Object) ((BibliographyDetailFragmentArgs) obj).bookExternalUrl) && this.published == ((BibliographyDetailFragmentArgs) obj).published);
    }

    public int hashCode() {
        int publishedHash;
        // Folds each field in declaration order with multiplier 31, where null references and
        // false add 0 and true adds 1. For example, bookId 2 gives idHash 62 before the cover
        // URL's hash is added.
        int idHash = Integer.hashCode(this.bookId) * 31;
        String coverUrl = this.bookCoverUrl;
        int zero = 0;
        int coverHash = (idHash + (coverUrl != null ? coverUrl.hashCode() : 0)) * 31;
        String title = this.bookTitle;
        int titleHash = (coverHash + (title != null ? title.hashCode() : 0)) * 31;
        String[] tags = this.bookTags;
        // Arrays are hashed by content with Arrays.hashCode, so objects that equals accepts, which
        // share the same array instances, always get the same hash.
        int tagsHash = (titleHash + (tags != null ? Arrays.hashCode(tags) : 0)) * 31;
        String publishDate = this.bookPublishDate;
        int dateHash = (tagsHash + (publishDate != null ? publishDate.hashCode() : 0)) * 31;
        String[] authors = this.bookAuthors;
        int authorsHash = (dateHash + (authors != null ? Arrays.hashCode(authors) : 0)) * 31;
        String description = this.bookDescription;
        int descriptionHash = (authorsHash + (description != null ? description.hashCode() : 0)) * 31;
        boolean fromNestle = this.bookFromNestle;
        if (fromNestle) {
            fromNestle = true;
        }
        int fromNestleHash = (descriptionHash + (fromNestle ? 1 : 0)) * 31;
        String pdfUrl = this.bookPdfUrl;
        int pdfHash = (fromNestleHash + (pdfUrl != null ? pdfUrl.hashCode() : 0)) * 31;
        String externalUrl = this.bookExternalUrl;
        int externalHash = (pdfHash + (externalUrl != null ? externalUrl.hashCode() : 0)) * 31;
        boolean published = this.published;
        if (published) {
            publishedHash = 1;
        } else {
            publishedHash = published ? 1 : 0;
        }
        // zero always adds 0 and publishedHash is 1 or 0, so the result is the folded value plus
        // the published bit, with no final multiply.
        return externalHash + zero + publishedHash;
    }

    public String toString() {
        // Arrays are printed element by element through Arrays.toString, giving for example
        // bookTags=[a, b], or bookTags=null when absent.
        return "VademecumV2BibliographyDetailFragmentArgs(bookId=" + this.bookId + ", bookCoverUrl=" + this.bookCoverUrl + ", bookTitle=" + this.bookTitle + ", bookTags=" + Arrays.toString(this.bookTags) + ", bookPublishDate=" + this.bookPublishDate + ", bookAuthors=" + Arrays.toString(this.bookAuthors) + ", bookDescription=" + this.bookDescription + ", bookFromNestle=" + this.bookFromNestle + ", bookPdfUrl=" + this.bookPdfUrl + ", bookExternalUrl=" + this.bookExternalUrl + ", published=" + this.published + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BibliographyDetailFragmentArgs(int bookId, String bookCoverUrl, String bookTitle,
                                          String[] bookTags, String bookPublishDate, String[] bookAuthors,
                                          String bookDescription, boolean bookFromNestle, String bookPdfUrl,
                                          String bookExternalUrl, boolean published, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 1088 (64 + 1024) keeps every argument as passed except two: the
        // description becomes a single space and published becomes true. The result still passes
        // through the null check in the primary constructor.
        this((mask & 1) != 0 ? 0 : bookId,
                (mask & 2) != 0 ? (String) null : bookCoverUrl,
                (mask & 4) != 0 ? (String) null : bookTitle,
                (mask & 8) != 0 ? (String[]) null : bookTags,
                (mask & 16) != 0 ? (String) null : bookPublishDate,
                (mask & 32) != 0 ? (String[]) null : bookAuthors,
                (mask & 64) != 0 ? " " : bookDescription,
                (mask & 128) != 0 ? false : bookFromNestle,
                (mask & 256) != 0 ? (String) null : bookPdfUrl,
                (mask & 512) != 0 ? (String) null : bookExternalUrl,
                (mask & 1024) != 0 ? true : published);
    }

    /**
     * Stateless holder for the bundle parsing, reached through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BibliographyDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any get call so the bundle uses this app's loader
            // when it unparcels its contents.
            bundle.setClassLoader(BibliographyDetailFragmentArgs.class.getClassLoader());
            String bookDescription;
            // A present key holding null is rejected. An absent key falls back to a single space,
            // the same default the masked constructor uses.
            if (bundle.containsKey("bookDescription")) {
                bookDescription = bundle.getString("bookDescription");
                if (bookDescription == null) {
                    throw new IllegalArgumentException("Argument \"bookDescription\" is marked as non-null but was passed a null value.");
                }
            } else {
                bookDescription = " ";
            }
            // Every other key falls back to the masked constructor's default when absent. A
            // present key is read as is, so a present string key holding null yields null rather
            // than the default.
            return new BibliographyDetailFragmentArgs(
                    bundle.containsKey("bookId") ? bundle.getInt("bookId") : 0,
                    bundle.containsKey("bookCoverUrl") ? bundle.getString("bookCoverUrl") : (String) null,
                    bundle.containsKey("bookTitle") ? bundle.getString("bookTitle") : (String) null,
                    bundle.containsKey("bookTags") ? bundle.getStringArray("bookTags") : (String[]) null,
                    bundle.containsKey("bookPublishDate") ? bundle.getString("bookPublishDate") : (String) null,
                    bundle.containsKey("bookAuthors") ? bundle.getStringArray("bookAuthors") : (String[]) null,
                    bookDescription,
                    bundle.containsKey("bookFromNestle") ? bundle.getBoolean("bookFromNestle")
                            : false,
                    bundle.containsKey("bookPdfUrl") ? bundle.getString("bookPdfUrl") : (String) null,
                    bundle.containsKey("bookExternalUrl") ? bundle.getString("bookExternalUrl")
                            : (String) null,
                    bundle.containsKey("published") ? bundle.getBoolean("published") : true);
        }
    }
}
