/*
 * Holds one news entry built from the server response: identity, text, image and document URLs,
 * creation date, pathology tags and a published flag, all in final fields. equals and hashCode
 * cover all ten fields, each compared null-safely, so two items with the same content act as the
 * same key in sets and maps. linkUrl and imagesUrl have no getters but still take part in equals,
 * hashCode and toString.
 */
package com.lanrevo.wearenutrition.news.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class NewsItem {

    private final String id;

    private final String title;

    private final String mainImageUrl;

    private final Date createDate;

    private final String body;

    private final String documentUrl;

    private final List<String> pathologies;

    private final String linkUrl;

    private final List<String> imagesUrl;

    private final boolean published;

    public NewsItem(String id,
                       String title,
                       String mainImageUrl,
                       Date createDate,
                       String body,
                       String documentUrl,
                       List<String> pathologies,
                       String linkUrl,
                       List<String> imagesUrl,
                       boolean published) {
        this.id = id;
        this.title = title;
        this.mainImageUrl = mainImageUrl;
        this.createDate = createDate;
        this.body = body;
        this.documentUrl = documentUrl;
        // The lists and the Date are stored by reference, so later changes to the caller's objects
        // show through this item.
        this.pathologies = pathologies;
        this.linkUrl = linkUrl;
        this.imagesUrl = imagesUrl;
        this.published = published;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getBody() {
        return body;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public List<String> getPathologies() {
        return pathologies;
    }

    public boolean isPublished() {
        return published;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof NewsItem) {
                NewsItem other = (NewsItem) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
                // a URL missing on both sides still matches. The lists compare element by element,
                // in order.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.mainImageUrl, other.mainImageUrl) && Intrinsics.areEqual(this.createDate, other.createDate) && Intrinsics.areEqual(this.body, other.body) && Intrinsics.areEqual(this.documentUrl, other.documentUrl) && Intrinsics.areEqual(this.pathologies, other.pathologies) && Intrinsics.areEqual(this.linkUrl, other.linkUrl) && Intrinsics.areEqual(this.imagesUrl, other.imagesUrl) && this.published == other.published) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme with null mapped to 0, over the same fields that equals
        // compares, so equal items hash alike. Example: with only id "a" (hash 97) set, published
        // true and every other field null, the result is 97·31⁹ + 1, wrapped to int range.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (mainImageUrl != null ? mainImageUrl.hashCode() : 0);
        result = 31 * result + (createDate != null ? createDate.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (documentUrl != null ? documentUrl.hashCode() : 0);
        result = 31 * result + (pathologies != null ? pathologies.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (imagesUrl != null ? imagesUrl.hashCode() : 0);
        result = 31 * result + (published ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the full body, so the output can be long.
        return "NewsItem(id=" + id + ", title=" + title + ", mainImageUrl=" + mainImageUrl + ", createDate=" +
                createDate + ", body=" + body + ", documentUrl=" + documentUrl + ", pathologies=" + pathologies +
                ", linkUrl=" + linkUrl + ", imagesUrl=" + imagesUrl + ", published=" + published + ")";
    }
}
