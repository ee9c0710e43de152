/*
 * Holds one bibliography entry in eleven final fields, set once in the constructor and read back
 * through getters. equals and hashCode both cover every field, including the two flags and the
 * nullable publish date, so two entries match only when all eleven values match. toString prints
 * each field by name.
 */
package com.lanrevo.wearenutrition.bibliography.model;

import java.util.List;
import java.util.Objects;

public final class Bibliography {
    private final int id;
    private final String title;
    private final String coverUrl;
    private final List<String> tags;
    private final List<String> authors;
    /**
     * Nullable boxed value; equals, hashCode and toString all accept null here.
     */
    private final Long publishDate;
    private final String synopsis;
    private final boolean ownPublication;
    private final String link;
    private final String pdfUri;
    private final boolean published;

    public Bibliography(int id, String title, String coverUrl, List<String> tags, List<String> authors,
            Long publishDate, String synopsis, boolean ownPublication, String link, String pdfUri,
            boolean published) {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        // The tag and author lists are stored as passed, not copied, so a caller that later
        // changes them changes what the getters, equals and hashCode see.
        this.tags = tags;
        this.authors = authors;
        this.publishDate = publishDate;
        this.synopsis = synopsis;
        this.ownPublication = ownPublication;
        this.link = link;
        this.pdfUri = pdfUri;
        this.published = published;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final List<String> getAuthors() {
        return authors;
    }

    public final Long getPublishDate() {
        return publishDate;
    }

    public final String getSynopsis() {
        return synopsis;
    }

    /**
     * Returns the ownPublication flag; the method name differs from the field and from the
     * isOwnPublication label that toString prints.
     */
    public final boolean isInternal() {
        return ownPublication;
    }

    public final String getLink() {
        return link;
    }

    public final String getPdfUri() {
        return pdfUri;
    }

    /**
     * Read with isInternal by BibliographyMapper.
     */
    public final boolean isPublished() {
        return published;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bibliography)) {
            return false;
        }
        Bibliography other = (Bibliography) o;
        // Lists compare element by element and in order, so the same tags in another order make
        // two entries unequal; Objects.equals lets any reference field be null on both sides.
        return id == other.id && Objects.equals(title, other.title) && Objects.equals(coverUrl, other.coverUrl)
                && Objects.equals(tags, other.tags) && Objects.equals(authors, other.authors)
                && Objects.equals(publishDate, other.publishDate) && Objects.equals(synopsis, other.synopsis)
                && ownPublication == other.ownPublication && Objects.equals(link, other.link)
                && Objects.equals(pdfUri, other.pdfUri) && published == other.published;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step; a
        // null field adds 0 and each boolean adds 1 for true and 0 for false, so equal entries
        // hash alike.
        int result = Integer.hashCode(id);
        result = result * 31 + Objects.hashCode(title);
        result = result * 31 + Objects.hashCode(coverUrl);
        result = result * 31 + Objects.hashCode(tags);
        result = result * 31 + Objects.hashCode(authors);
        result = result * 31 + Objects.hashCode(publishDate);
        result = result * 31 + Objects.hashCode(synopsis);
        result = result * 31 + (ownPublication ? 1 : 0);
        result = result * 31 + Objects.hashCode(link);
        result = result * 31 + Objects.hashCode(pdfUri);
        result = result * 31 + (published ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Bibliography(id=" + id + ", title=" + title + ", coverUrl=" + coverUrl + ", tags=" + tags
                + ", authors=" + authors + ", publishDate=" + publishDate + ", synopsis=" + synopsis
                + ", isOwnPublication=" + ownPublication + ", link=" + link + ", pdfUri=" + pdfUri
                + ", published=" + published + ")";
    }
}
