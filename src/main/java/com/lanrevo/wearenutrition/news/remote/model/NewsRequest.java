/*
 * Gson request body for the news list, carrying id, page, pathology ids and page size under the
 * same JSON names. The mask constructor supplies defaults for any argument left out, and equality
 * and hashing cover all four fields.
 */
package com.lanrevo.wearenutrition.news.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsRequest {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("page")
    private final Integer page;
    @SerializedName("pathologies")
    private final List<Integer> pathologies;
    @SerializedName("itemsPerPage")
    private final int itemsPerPage;
    /**
     * Holds no members.
     */
    public static final NewsRequest.Companion companion = new NewsRequest.Companion((DefaultConstructorMarker) null);

    public NewsRequest(Integer id, Integer page, List<Integer> pathologies, int itemsPerPage) {
        this.id = id;
        this.page = page;
        this.pathologies = pathologies;
        this.itemsPerPage = itemsPerPage;
    }

    /**
     * Each mask bit replaces one argument with its default: 1 sets id to null, 2 sets page to
     * null, 4 sets pathologies to null and 8 sets itemsPerPage to 10. Example: mask 8 with
     * itemsPerPage 25 gives 10.
     */
    public NewsRequest(Integer id, Integer page, List pathologies, int itemsPerPage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Integer) null : id, (mask & 2) != 0 ? (Integer) null : page,
                (mask & 4) != 0 ? (List) null : pathologies, (mask & 8) != 0 ? 10 : itemsPerPage);
    }

    public NewsRequest() {
        // Mask 15 sets all four bits, giving null id, page and pathologies and itemsPerPage 10;
        // the 0 passed here is ignored.
        this((Integer) null, (Integer) null, (List)null, 0, 15, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewsRequest) {
                NewsRequest that = (NewsRequest)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.page, that.page) && Intrinsics.areEqual(this.pathologies, that.pathologies) && this.itemsPerPage == that.itemsPerPage) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int pathologiesHash = 0;
        // Each step adds the next field's hash (0 for null) and multiplies by 31. Example: id 1,
        // null page and pathologies, and itemsPerPage 10 give 31, then 961, then 961 * 31 + 10 =
        // 29801.
        int result = (id != null ? id.hashCode() : 0) * 31;
        Integer page = this.page;
        result = (result + (page != null ? page.hashCode() : 0)) * 31;
        List<Integer> pathologies = this.pathologies;
        if (pathologies != null) {
            pathologiesHash = pathologies.hashCode();
        }

        return (result + pathologiesHash) * 31 + Integer.hashCode(this.itemsPerPage);
    }

    @Override
    public String toString() {
        return "NewsRequest(id=" + this.id + ", page=" + this.page + ", pathologies=" + this.pathologies + ", itemsPerPage=" + this.itemsPerPage + ")";
    }

    public static final class Companion {
        private Companion(){
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
