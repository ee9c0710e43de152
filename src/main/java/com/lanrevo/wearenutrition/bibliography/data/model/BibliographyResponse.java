/*
 * Gson model of one bibliography item as returned by the list call, later turned into a domain
 * Bibliography by BibliographyResponseMapper. Fields are non-final and filled reflectively, so any
 * key missing from the JSON leaves 0, false or null. Getters expose every field except
 * moderationState, which takes part only in equals, hashCode and toString.
 */
package com.lanrevo.wearenutrition.bibliography.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.wearenutrition.common.response.image.ImageResponse;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.DocumentResponse;

import java.util.List;

public final class BibliographyResponse {

    /**
     * Primitive, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * The mapper keeps only its uri; a null cover maps to a null image.
     */
    @SerializedName("cover")
    private ImageResponse cover;
    /**
     * A single string; the mapper places it first in the combined category list, ahead of the
     * pathologies.
     */
    @SerializedName("bib_type")
    private String bibType;
    /**
     * Strings, appended after bibType in the mapper's combined category list.
     */
    @SerializedName("pathologies")
    private List<String> pathologies;
    /**
     * Passed to the domain model unchanged.
     */
    @SerializedName("authors")
    private List<String> authors;
    /**
     * Kept as text here; the mapper parses it with Long.parseLong, so it must be numeric or empty.
     */
    @SerializedName("publishing_date")
    private String publishingDate;
    @SerializedName("body")
    private String body;
    /**
     * The mapper reduces it to its uri, or null when absent.
     */
    @SerializedName("document")
    private DocumentResponse document;
    /**
     * External URL string, passed through to the domain model as is.
     */
    @SerializedName("link")
    private String link;
    /**
     * JSON boolean under its own key, mapped to the domain item's publisher flag.
     */
    @SerializedName("is_nestle")
    private boolean fromPublisher;
    /**
     * The mapper carries it into the domain item's published flag.
     */
    @SerializedName("is_published")
    private boolean published;
    /**
     * Declared boolean, so Gson expects true or false for this key; it has no getter and is not
     * passed to the mapper.
     */
    @SerializedName("moderation_state")
    private boolean moderationState;

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final ImageResponse getCover() {
        return cover;
    }

    public final String getBibType() {
        return bibType;
    }

    public final List<String> getPathologies() {
        return pathologies;
    }

    public final List<String> getAuthors() {
        return authors;
    }

    public final String getPublishingDate() {
        return publishingDate;
    }

    public final String getBody() {
        return body;
    }

    public final DocumentResponse getDocument() {
        return document;
    }

    public final String getLink() {
        return link;
    }

    public final boolean isFromPublisher() {
        return fromPublisher;
    }

    public final boolean isPublished() {
        return published;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BibliographyResponse) {
                final BibliographyResponse bibliographyResponse = (BibliographyResponse) other;
                // All thirteen fields, moderationState included, must match; nullable fields
                // compare with areEqual, so two nulls count as equal.
                if (id == bibliographyResponse.id) {
                    if (Intrinsics.areEqual((Object) title, (Object) bibliographyResponse.title) &&
                            Intrinsics.areEqual(cover, bibliographyResponse.cover)) {
                        if (Intrinsics.areEqual((Object) bibType, (Object) bibliographyResponse.bibType) &&
                                Intrinsics.areEqual(pathologies, bibliographyResponse.pathologies)) {
                            if (Intrinsics.areEqual(authors, bibliographyResponse.authors) && Intrinsics.areEqual((Object) publishingDate, (Object) bibliographyResponse.publishingDate)) {
                                if (Intrinsics.areEqual((Object) body, (Object) bibliographyResponse.body) && Intrinsics.areEqual(document, bibliographyResponse.document)) {
                                    if (Intrinsics.areEqual((Object) link, (Object) bibliographyResponse.link) && fromPublisher == bibliographyResponse.fromPublisher && published == bibliographyResponse.published && moderationState == bibliographyResponse.moderationState) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain runs over the fields in declaration order; null references add 0,
        // and each boolean adds 1 for true and 0 for false.
        final int hashCode = Integer.hashCode(id);
        final int n = hashCode * 31;
        final String title = this.title;
        int hashCode2;
        if (title != null) {
            hashCode2 = title.hashCode();
        } else {
            hashCode2 = 0;
        }
        final int n3 = (n + hashCode2) * 31;
        final ImageResponse cover = this.cover;
        int hashCode3;
        if (cover != null) {
            hashCode3 = cover.hashCode();
        } else {
            hashCode3 = 0;
        }
        final int n4 = (n3 + hashCode3) * 31;
        final String bibType = this.bibType;
        int hashCode4;
        if (bibType != null) {
            hashCode4 = bibType.hashCode();
        } else {
            hashCode4 = 0;
        }
        final int n5 = (n4 + hashCode4) * 31;
        final List<String> pathologies = this.pathologies;
        int hashCode5;
        if (pathologies != null) {
            hashCode5 = pathologies.hashCode();
        } else {
            hashCode5 = 0;
        }
        final int n6 = (n5 + hashCode5) * 31;
        final List<String> authors = this.authors;
        int hashCode6;
        if (authors != null) {
            hashCode6 = authors.hashCode();
        } else {
            hashCode6 = 0;
        }
        final int n7 = (n6 + hashCode6) * 31;
        final String publishingDate = this.publishingDate;
        int hashCode7;
        if (publishingDate != null) {
            hashCode7 = publishingDate.hashCode();
        } else {
            hashCode7 = 0;
        }
        final int n8 = (n7 + hashCode7) * 31;
        final String body = this.body;
        int hashCode8;
        if (body != null) {
            hashCode8 = body.hashCode();
        } else {
            hashCode8 = 0;
        }
        final int n9 = (n8 + hashCode8) * 31;
        final DocumentResponse document = this.document;
        int hashCode9;
        if (document != null) {
            hashCode9 = document.hashCode();
        } else {
            hashCode9 = 0;
        }
        final int n10 = (n9 + hashCode9) * 31;
        final String link = this.link;
        int hashCode10;
        if (link != null) {
            hashCode10 = link.hashCode();
        } else {
            hashCode10 = 0;
        }
        final int n11 = (n10 + hashCode10) * 31;
        final boolean fromPublisher = this.fromPublisher;
        int n12;
        // The reassignment keeps n12 at 1 when true, so the boolean still contributes exactly 1 or
        // 0.
        if ((n12 = (fromPublisher ? 1 : 0)) != 0) {
            n12 = 1;
        }
        final int n13 = (n11 + n12) * 31;
        final boolean published = this.published;
        int n14;
        if ((n14 = (published ? 1 : 0)) != 0) {
            n14 = 1;
        }
        final int n15 = (n13 + n14) * 31;
        final boolean moderationState = this.moderationState;
        return n15 + (moderationState ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels differ from the field names: body prints as synopsis, document as documentUrl,
        // link as externalUrl and fromPublisher as isFromPublisher, which matters when matching
        // log output to fields.
        return "BibliographyResponse(id=" + id + ", title=" + title + ", cover=" + cover + ", bibType=" + bibType + ", pathologies=" + pathologies + ", authors=" + authors + ", publishingDate=" + publishingDate + ", synopsis=" + body + ", documentUrl=" + document + ", externalUrl=" + link + ", isFromPublisher=" + fromPublisher + ", published=" + published + ", moderationState=" + moderationState + ")";
    }

}
