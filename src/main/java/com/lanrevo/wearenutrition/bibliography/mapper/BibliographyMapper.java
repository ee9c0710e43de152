/*
 * Converts domain Bibliography records into BibliographyUI view models for a list screen and a
 * detail screen. toUiList maps every record through toUiItem. toUiDetail picks one record from a
 * BibliographyList and builds the same shape inline. Both send the publish timestamp through
 * formatDate, which turns epoch seconds into a dd/MM/yyyy string using the device's default time
 * zone and locale. The mapper keeps no state between calls, so the single INSTANCE is shared by
 * every caller.
 */
package com.lanrevo.wearenutrition.bibliography.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.model.Bibliography;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyMediaUI;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class BibliographyMapper {
    public static final BibliographyMapper INSTANCE = new BibliographyMapper();

    private BibliographyMapper() {
    }

    public final List<BibliographyUI> toUiList(List<Bibliography> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Iterable iterable = (Iterable)items;
        // The result is presized to the input size, since collectionSizeOrDefault returns the size
        // for a Collection and 10 otherwise. The output keeps input order, and an empty input
        // yields an empty list.
        Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
        Iterator iterator = iterable.iterator();

        BibliographyUI uiItem;
        while(iterator.hasNext()) {
            uiItem = toUiItem((Bibliography)iterator.next());
            result.add(uiItem);
        }

        return (List)result;
    }

    private BibliographyUI toUiItem(Bibliography item) {
        int id = item.getId();
        String title = item.getTitle();
        List<String> tags = item.getTags();
        String coverUrl = item.getCoverUrl();
        // List items get the date through formatDate, as toUiDetail does.
        String publishDate = this.formatDate(item.getPublishDate());
        List<String> authors = item.getAuthors();
        String synopsis = item.getSynopsis();
        boolean internal = item.isInternal();
        String pdfUri = item.getPdfUri();
        String link = item.getLink();
        BibliographyMediaUI media = new BibliographyMediaUI(internal, pdfUri, link);
        boolean published = item.isPublished();
        // Argument order differs from the getter order above: coverUrl comes before title, and the
        // synopsis fills the description slot.
        return new BibliographyUI(id, coverUrl, title, tags, publishDate, authors, synopsis, media, published);
    }

    // Uses the first book matching the given id, or the first book when no id is given.
    public final BibliographyUI toUiDetail(BibliographyList domainModel, String selectedId) {
        Intrinsics.checkNotNullParameter(domainModel, "domainModel");
        List matches;
        if(selectedId != null) {
            Iterable books = (Iterable)domainModel.getBooks();
            Collection filtered = (Collection)(new ArrayList());
            Iterator iterator = books.iterator();

            while(iterator.hasNext()) {
                Object candidate = iterator.next();
                Bibliography book = (Bibliography)candidate;
                // parseInt runs once per book and throws NumberFormatException when selectedId is
                // not a decimal integer, for example "12a". Every book with a matching id is kept,
                // in list order.
                if(book.getId() == Integer.parseInt(selectedId)) {
                    filtered.add(candidate);
                }
            }

            matches = (List)filtered;
        } else {
            matches = null;
        }

        int id;
        List<String> authors;
        // When an id was given, matches must be non-empty, because first throws
        // NoSuchElementException if no book had that id. With duplicate ids only the earliest
        // match is used. For example, ids [3, 7, 7] with selectedId "7" map the second book.
        if(matches != null) {
            id = ((Bibliography)CollectionsKt.first(matches)).getId();
            String title = ((Bibliography)CollectionsKt.first(matches)).getTitle();
            List<String> tags = ((Bibliography)CollectionsKt.first(matches)).getTags();
            String coverUrl = ((Bibliography)CollectionsKt.first(matches)).getCoverUrl();
            String publishDate = this.formatDate(((Bibliography)CollectionsKt.first(matches)).getPublishDate());
            authors = ((Bibliography)CollectionsKt.first(matches)).getAuthors();
            String synopsis = ((Bibliography)CollectionsKt.first(matches)).getSynopsis();
            boolean internal = ((Bibliography)CollectionsKt.first(matches)).isInternal();
            String pdfUri = ((Bibliography)CollectionsKt.first(matches)).getPdfUri();
            String link = ((Bibliography)CollectionsKt.first(matches)).getLink();
            BibliographyMediaUI media = new BibliographyMediaUI(internal, pdfUri, link);
            boolean published = ((Bibliography)CollectionsKt.first(matches)).isPublished();
            BibliographyUI detail = new BibliographyUI(id, coverUrl, title, tags, publishDate, authors, synopsis, media, published);
            return detail;
        } else {
            // Without an id the first book is shown, so getBooks must be non-empty here as well.
            id = CollectionsKt.first(domainModel.getBooks()).getId();
            String title = CollectionsKt.first(domainModel.getBooks()).getTitle();
            List<String> tags = CollectionsKt.first(domainModel.getBooks()).getTags();
            String coverUrl = CollectionsKt.first(domainModel.getBooks()).getCoverUrl();
            String publishDate = this.formatDate(CollectionsKt.first(domainModel.getBooks()).getPublishDate());
            authors = CollectionsKt.first(domainModel.getBooks()).getAuthors();
            String synopsis = CollectionsKt.first(domainModel.getBooks()).getSynopsis();
            boolean internal = CollectionsKt.first(domainModel.getBooks()).isInternal();
            String pdfUri = CollectionsKt.first(domainModel.getBooks()).getPdfUri();
            String link = CollectionsKt.first(domainModel.getBooks()).getLink();
            BibliographyMediaUI media = new BibliographyMediaUI(internal, pdfUri, link);
            boolean published = CollectionsKt.first(domainModel.getBooks()).isPublished();
            return new BibliographyUI(id, coverUrl, title, tags, publishDate, authors, synopsis, media, published);
        }
    }

    // The timestamp is given in seconds.
    private String formatDate(Long seconds) {
        String formatted;
        // A missing timestamp yields a null date string rather than a placeholder text.
        if(seconds == null) {
            formatted = null;
        } else {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(calendar, "cal");
            // Converts seconds to milliseconds. For example, 86400 becomes 86,400,000 ms, which
            // prints as 02/01/1970 when the default zone is UTC; other zones can shift the day.
            calendar.setTimeInMillis((long)seconds * 1000L);
            // A fresh SimpleDateFormat is built on each call, so no formatter state carries over
            // between calls.
            formatted = (new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())).format(calendar.getTime());
        }

        return formatted;
    }
}
