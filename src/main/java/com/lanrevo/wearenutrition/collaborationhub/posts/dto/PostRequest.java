/*
 * Query for a page of posts, with an optional id, page number, page size and pathology filter,
 * each serialized under its own JSON key. Besides the plain four-argument constructor there is a
 * mask-driven one that substitutes defaults, and the no-argument constructor goes through it. Only
 * itemsPerPage has a non-null default, which is 10.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostRequest {

    public static final Companion Companion = new Companion(null);

    @SerializedName("id")
    private final String id;

    @SerializedName("page")
    private final Integer page;

    @SerializedName("items_per_page")
    private final Integer itemsPerPage;

    @SerializedName("pathologies")
    private final List<String> pathologies;

    // Each set bit in mask replaces the matching argument with its default value
    public PostRequest(String id, Integer page, Integer itemsPerPage, List<String> pathologies, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to id, 2 to page, 4 to itemsPerPage and 8 to pathologies, and the marker
        // argument is never read. So a mask of 4 with itemsPerPage 50 still yields 10.
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : page,
                (mask & 4) != 0 ? Integer.valueOf(10) : itemsPerPage,
                (mask & 8) != 0 ? null : pathologies);
    }

    /**
     * Takes each value as given, including null. Unlike the mask constructor, it applies no
     * defaults.
     */
    public PostRequest(String id, Integer page, Integer itemsPerPage, List<String> pathologies) {
        this.id = id;
        this.page = page;
        this.itemsPerPage = itemsPerPage;
        this.pathologies = pathologies;
    }

    public PostRequest() {
        // Mask 15 = 1+2+4+8 sets every bit, so all four arguments passed here are ignored. id,
        // page and pathologies become null and itemsPerPage becomes 10.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PostRequest) {
                PostRequest postRequest = (PostRequest) object;
                if (Intrinsics.areEqual(this.id, postRequest.id) && Intrinsics.areEqual(this.page, postRequest.page) && Intrinsics.areEqual(this.itemsPerPage, postRequest.itemsPerPage) && Intrinsics.areEqual(this.pathologies, postRequest.pathologies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with the multiplier 31, using 0 for each null field.
        return (((this.id != null ? this.id.hashCode() : 0) * 31 + (this.page != null ? this.page.hashCode() : 0)) * 31 + (this.itemsPerPage != null ? this.itemsPerPage.hashCode() : 0)) * 31 + (this.pathologies != null ? this.pathologies.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CollaborationPostRequest(id=" + this.id + ", page=" + this.page + ", itemsPerPage=" + this.itemsPerPage + ", pathologies=" + this.pathologies + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
