/*
 * Immutable view model for one news article, built by NewsMapper and exposed to list widgets
 * through StableIdItem. id, title, body and pathologies must be non-null, while imageUrl,
 * createDate and documentUrl may be null. equals, hashCode and toString all cover the same eight
 * fields, and getStableId reads the id as a number.
 */
package com.lanrevo.wearenutrition.news.model2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import library.core.common.ui.widget.recycler.item.StableIdItem;

public final class NewsUI implements Serializable, StableIdItem {
    private final String body;
    private final Date createDate;
    private final String documentUrl;
    private final String id;
    private final String imageUrl;
    private final List<String> pathologies;
    private final boolean published;
    private final String title;

    /**
     * The four null checks run before any field is set, so a null in any of them throws and no
     * instance is made. The list is stored without copying, so later changes to it show through
     * getPathologies.
     */
    public NewsUI(String id, String title, String body, List<String> pathologies, String imageUrl, Date createDate, String documentUrl, boolean published) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        this.id = id;
        this.title = title;
        this.body = body;
        this.pathologies = pathologies;
        this.imageUrl = imageUrl;
        this.createDate = createDate;
        this.documentUrl = documentUrl;
        this.published = published;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final List<String> getPathologies() {
        return this.pathologies;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Date getCreateDate() {
        return this.createDate;
    }

    public final String getDocumentUrl() {
        return this.documentUrl;
    }

    public final boolean isPublished() {
        return this.published;
    }

    @Override
    public long getStableId() {
        // The id must be a decimal long: "42" gives 42, while a non-numeric id such as "a1" makes
        // parseLong throw NumberFormatException.
        return Long.parseLong(this.id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsUI) {
                NewsUI newsUI = (NewsUI) obj;
                // pathologies uses List equality, so two lists holding the same strings in the
                // same order match even when they are different objects; createDate uses Date
                // equality, which compares millisecond values.
                if (Intrinsics.areEqual((Object) this.id, (Object) newsUI.id)
                        && Intrinsics.areEqual((Object) this.title, (Object) newsUI.title)
                        && Intrinsics.areEqual((Object) this.body, (Object) newsUI.body)
                        && Intrinsics.areEqual(this.pathologies, newsUI.pathologies)
                        && Intrinsics.areEqual((Object) this.imageUrl, (Object) newsUI.imageUrl)
                        && Intrinsics.areEqual(this.createDate, newsUI.createDate)
                        && Intrinsics.areEqual((Object) this.documentUrl, (Object) newsUI.documentUrl)
                        && this.published == newsUI.published) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int documentUrlHash = 0;
        // Uses the usual 31-multiplier scheme over the same fields as equals, so equal objects
        // hash alike, and a null field adds 0. If two objects differ only in published, their
        // hashes differ by exactly 1.
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int afterTitle = (afterId + (title != null ? title.hashCode() : 0)) * 31;
        String body = this.body;
        int afterBody = (afterTitle + (body != null ? body.hashCode() : 0)) * 31;
        List<String> pathologies = this.pathologies;
        int afterPathologies = (afterBody + (pathologies != null ? pathologies.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        int afterImageUrl = (afterPathologies + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        Date createDate = this.createDate;
        int afterCreateDate = (afterImageUrl + (createDate != null ? createDate.hashCode() : 0)) * 31;
        String documentUrl = this.documentUrl;
        if (documentUrl != null) {
            documentUrlHash = documentUrl.hashCode();
        }
        int afterDocumentUrl = (afterCreateDate + documentUrlHash) * 31;
        boolean published = this.published;
        if (published) {
            published = true;
        }
        // published adds 1 when true and 0 when false, after the running total has been multiplied
        // by 31 once for each earlier field.
        return afterDocumentUrl + (published ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NewsUI(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", pathologies=" + this.pathologies + ", imageUrl=" + this.imageUrl + ", createDate=" + this.createDate + ", documentUrl=" + this.documentUrl + ", published=" + this.published + ")";
    }
}
