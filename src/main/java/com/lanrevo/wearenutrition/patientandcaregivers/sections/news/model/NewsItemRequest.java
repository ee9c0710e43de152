/*
 * Carries the body of the news request: page, page size, section id and pathology ids, each
 * written by Gson under its snake_case key. Every field is final and nullable. The mask
 * constructor substitutes defaults, and of those only itemsPerPage's default is non-null (10).
 * Equality, hashing and toString cover all four fields, so two requests built from the same values
 * compare equal.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsItemRequest {

    @SerializedName("page")
    private final Integer page;
    @SerializedName("items_per_page")
    private final Integer itemsPerPage;
    @SerializedName("section_id")
    private final String sectionId;
    @SerializedName("pathologies")
    private final List<String> pathologies;

    public static final NewsItemRequest.Companion Companion = new NewsItemRequest.Companion((DefaultConstructorMarker)null);

    /**
     * Takes every value exactly as given, nulls included; no default is applied on this path.
     */
    public NewsItemRequest(Integer page, Integer itemsPerPage, String sectionId, List<String> pathologies) {
        this.page = page;
        this.itemsPerPage = itemsPerPage;
        this.sectionId = sectionId;
        this.pathologies = pathologies;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default
    public NewsItemRequest(Integer page, Integer itemsPerPage, String sectionId, List pathologies, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with page 3, itemsPerPage null, section "s" and tags [t] gives page 3,
        // itemsPerPage 10, section "s" and tags [t]. The itemsPerPage argument is ignored whatever
        // it holds.
        this((mask & 1) != 0 ? (Integer)null : page,
                (mask & 2) != 0 ? Integer.valueOf(10) : itemsPerPage,
                (mask & 4) != 0 ? (String)null : sectionId,
                (mask & 8) != 0 ? (List)null : pathologies);
    }

    public NewsItemRequest() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: page, sectionId and
        // pathologies become null and itemsPerPage becomes 10.
        this((Integer)null, (Integer)null, (String)null, (List)null, 15, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewsItemRequest) {
                NewsItemRequest that = (NewsItemRequest)other;
                // Kotlin's Intrinsics.areEqual compares null-safely, so fields that are null on
                // both sides match.
                if (Intrinsics.areEqual((Object)this.page, (Object)that.page) && Intrinsics.areEqual((Object)this.itemsPerPage, (Object)that.itemsPerPage) && Intrinsics.areEqual((Object)this.sectionId, (Object)that.sectionId) && Intrinsics.areEqual((Object)this.pathologies, (Object)that.pathologies)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Integer number = this.page;
        // Folds the fields in declaration order with multiplier 31 and uses 0 for null. For the
        // no-arg instance: 0*31 = 0, (0+10)*31 = 310, (310+0)*31 = 9610, and 9610 + 0 = 9610.
        int result = (number != null ? number.hashCode() : 0) * 31;
        number = this.itemsPerPage;
        int partial = (result + (number != null ? number.hashCode() : 0)) * 31;
        String section = this.sectionId;
        result = (partial + (section != null ? section.hashCode() : 0)) * 31;
        List list = this.pathologies;
        return result + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "NewsItemRequest(page=" + this.page + ", itemsPerPage=" + this.itemsPerPage + ", sectionId=" + this.sectionId + ", pathologies=" + this.pathologies + ")";
    }

    /**
     * Declares no members, so the static Companion instance carries no state or behaviour.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
