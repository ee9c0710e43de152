/*
 * Builds the navigation action from the bibliography list to its detail screen, packing the same
 * eleven values that BibliographyDetailFragmentArgs reads back. Callers go through the static
 * actionToDetail, which forwards to the Companion. The Companion checks that the description is
 * not null and constructs a ToDetailAction. That private NavDirections supplies a fixed action id
 * and, through getArguments, a fresh Bundle holding every value under the keys fromBundle expects.
 * It also has the same value equality, hashing and text form as the arguments class.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;

import java.util.Arrays;

public final class BibliographyDirections {

    public static final Companion Companion = new Companion(null);

    /**
     * Immutable holder of the destination action and its argument values. The field declaration
     * order differs from the constructor's, but equality and hashing follow the constructor order.
     */
    private static final class ToDetailAction implements NavDirections {
        private final int bookId;
        private final boolean bookFromNestle;
        private final String bookTitle;
        private final String bookDescription;
        private final String bookExternalUrl;
        private final String bookPublishDate;
        private final String[] bookAuthors;
        private final String[] bookTags;
        private final String bookCoverUrl;
        private final String bookPdfUrl;
        private final boolean published;

        public ToDetailAction(int bookId, String bookCoverUrl, String bookTitle, String[] bookTags, String bookPublishDate,
                String[] bookAuthors, String bookDescription, boolean bookFromNestle, String bookPdfUrl, String bookExternalUrl, boolean published) {
            // As in the arguments class, only the description must be non-null.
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

        // Each set bit in mask replaces the matching argument with its default value.
        public ToDetailAction(int bookId, String bookCoverUrl, String bookTitle, String[] bookTags, String bookPublishDate,
                String[] bookAuthors, String bookDescription, boolean bookFromNestle, String bookPdfUrl, String bookExternalUrl, boolean published, int mask,
                DefaultConstructorMarker defaultConstructorMarker) {
            // Bit order matches parameter order, from 1 for bookId up to 1024 for published. The
            // defaults match those fromBundle applies to missing keys, so an all-default action
            // and one read back from an empty bundle hold the same values.
            this((mask & 1) != 0 ? 0 : bookId, (mask & 2) != 0 ? null : bookCoverUrl, (mask & 4) != 0 ? null : bookTitle, (mask & 8) != 0 ? null : bookTags, (mask & 16) != 0 ? null : bookPublishDate, (mask & 32) != 0 ? null : bookAuthors, (mask & 64) != 0 ? " " : bookDescription, (mask & 128) != 0 ? false : bookFromNestle, (mask & 256) != 0 ? null : bookPdfUrl, (mask & 512) != 0 ? null : bookExternalUrl, (mask & 1024) != 0 ? true : published);
        }

        @Override
        public int getActionId() {
            // The id is the same for every instance, whatever the argument values.
            return R.id.to_vademecumv2_bibiliography_detail;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller can modify it without affecting this
            // action.
            Bundle bundle = new Bundle();
            // All eleven keys are written even when a value is null or a default, so fromBundle on
            // the receiving side finds every key present and never uses its own defaults. Its
            // description null check cannot fire for a bundle built here, because this constructor
            // already rejected null.
            bundle.putInt("bookId", this.bookId);
            bundle.putString("bookCoverUrl", this.bookCoverUrl);
            bundle.putString("bookTitle", this.bookTitle);
            bundle.putStringArray("bookTags", this.bookTags);
            bundle.putString("bookPublishDate", this.bookPublishDate);
            bundle.putStringArray("bookAuthors", this.bookAuthors);
            bundle.putString("bookDescription", this.bookDescription);
            bundle.putBoolean("bookFromNestle", this.bookFromNestle);
            bundle.putString("bookPdfUrl", this.bookPdfUrl);
            bundle.putString("bookExternalUrl", this.bookExternalUrl);
            bundle.putBoolean("published", this.published);
            return bundle;
        }

        public ToDetailAction() {
            // Mask 2047 sets all eleven bits, so every passed value, including the null
            // description, is replaced by its default: 0, null, false, a single space, and true
            // for published.
            this(0, null, null, null, null, null, null, false, null, null, false, 2047, null);
        }

        public boolean equals(Object obj) {
            // Same rule as the arguments class: arrays match only when they are the same instance,
            // since Intrinsics.areEqual falls back to the array's own equals.
            return this == obj || (obj instanceof ToDetailAction && this.bookId == ((ToDetailAction) obj).bookId && Intrinsics.areEqual((Object) this.bookCoverUrl, (Object) ((ToDetailAction) obj).bookCoverUrl) && Intrinsics.areEqual((Object) this.bookTitle, (Object) ((ToDetailAction) obj).bookTitle) && Intrinsics.areEqual(this.bookTags, ((ToDetailAction) obj).bookTags) && Intrinsics.areEqual((Object) this.bookPublishDate, (Object) ((ToDetailAction) obj).bookPublishDate) && Intrinsics.areEqual(this.bookAuthors, ((ToDetailAction) obj).bookAuthors) && Intrinsics.areEqual((Object) this.bookDescription, (Object) ((ToDetailAction) obj).bookDescription) && this.bookFromNestle == ((ToDetailAction) obj).bookFromNestle && Intrinsics.areEqual((Object) this.bookPdfUrl, (Object) ((ToDetailAction) obj).bookPdfUrl) && Intrinsics.areEqual((Object) this.bookExternalUrl, (Object) ((ToDetailAction) obj).bookExternalUrl) && this.published == ((ToDetailAction) obj).published);
        }

        public int hashCode() {
            int publishedHash;
            // Same 31-multiplier fold as the arguments class: arrays are hashed by content, null
            // and false count 0, and true counts 1.
            int idHash = Integer.hashCode(this.bookId) * 31;
            String coverUrl = this.bookCoverUrl;
            int zero = 0;
            int coverHash = (idHash + (coverUrl != null ? coverUrl.hashCode() : 0)) * 31;
            String title = this.bookTitle;
            int titleHash = (coverHash + (title != null ? title.hashCode() : 0)) * 31;
            String[] tags = this.bookTags;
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
            return externalHash + zero + publishedHash;
        }

        public String toString() {
            // The label differs from the arguments class's toString, so log output shows which of
            // the two objects was printed.
            return "ToVademecumv2BibiliographyDetail(bookId=" + this.bookId + ", bookCoverUrl=" + this.bookCoverUrl + ", bookTitle=" + this.bookTitle + ", bookTags=" + Arrays.toString(this.bookTags) + ", bookPublishDate=" + this.bookPublishDate + ", bookAuthors=" + Arrays.toString(this.bookAuthors) + ", bookDescription=" + this.bookDescription + ", bookFromNestle=" + this.bookFromNestle + ", bookPdfUrl=" + this.bookPdfUrl + ", bookExternalUrl=" + this.bookExternalUrl + ", published=" + this.published + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the action typed as NavDirections, so callers see only the action id and the
         * argument bundle.
         */
        public final NavDirections actionToDetail(int bookId, String bookCoverUrl, String bookTitle, String[] bookTags, String bookPublishDate,
                String[] bookAuthors, String bookDescription, boolean bookFromNestle, String bookPdfUrl, String bookExternalUrl, boolean published) {
            // Rejects a null description before construction, naming the parameter in the
            // exception.
            Intrinsics.checkNotNullParameter(bookDescription, "bookDescription");
            return new ToDetailAction(bookId, bookCoverUrl, bookTitle, bookTags, bookPublishDate, bookAuthors, bookDescription, bookFromNestle, bookPdfUrl, bookExternalUrl, published);
        }
    }

    /** The list calls this in its static form, as the product detail calls BibliographyListDirections. */
    public static final NavDirections actionToDetail(int bookId, String bookCoverUrl, String bookTitle, String[] bookTags, String bookPublishDate,
            String[] bookAuthors, String bookDescription, boolean bookFromNestle, String bookPdfUrl, String bookExternalUrl, boolean published) {
        // Forwards the arguments unchanged to the shared Companion instance.
        return Companion.actionToDetail(bookId, bookCoverUrl, bookTitle, bookTags, bookPublishDate, bookAuthors, bookDescription,
                bookFromNestle, bookPdfUrl, bookExternalUrl, published);
    }
}
