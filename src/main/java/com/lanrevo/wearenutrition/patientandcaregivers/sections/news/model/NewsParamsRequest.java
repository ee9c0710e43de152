/*
 * Holds the caller-side query for one news page: page number, section id and filter tags.
 * NewsRemoteDataSource.fetchNews copies these into a NewsItemRequest. Here page is a primitive int
 * and cannot be null, while the other two fields may be.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsParamsRequest {

    @SerializedName("page")
    private final int page;
    /**
     * These keys are camelCase, unlike NewsItemRequest's snake_case ones. They take effect only if
     * this object itself is serialized.
     */
    @SerializedName("sectionId")
    private final String sectionId;
    @SerializedName("filterTags")
    private final List<String> filterTags;

    public NewsParamsRequest(int page, String sectionId, List<String> filterTags) {
        this.page = page;
        this.sectionId = sectionId;
        this.filterTags = filterTags;
    }

    public final int getPage() {
        return page;
    }

    public final String getSectionId() {
        return sectionId;
    }

    /**
     * Returns the list reference passed to the constructor; it later becomes the pathologies field
     * of NewsItemRequest.
     */
    public final List<String> getFilterTags() {
        return filterTags;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewsParamsRequest) {
                NewsParamsRequest that = (NewsParamsRequest)other;
                if (this.page == that.page && Intrinsics.areEqual((Object)this.sectionId, (Object)that.sectionId) && Intrinsics.areEqual((Object)this.filterTags, (Object)that.filterTags)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the page value itself. For page 2 with null section and tags:
        // 2*31 = 62, then (62+0)*31 = 1922, then 1922 + 0 = 1922.
        int result = Integer.hashCode(this.page) * 31;
        String section = this.sectionId;
        result = (result + (section != null ? section.hashCode() : 0)) * 31;
        List tags = this.filterTags;
        return result + (tags != null ? tags.hashCode() : 0);
    }

    public String toString() {
        return "NewsParamsRequest(page=" + this.page + ", sectionId=" + this.sectionId + ", filterTags=" + this.filterTags + ")";
    }
}
