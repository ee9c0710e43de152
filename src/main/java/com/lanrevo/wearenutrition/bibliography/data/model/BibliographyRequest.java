/*
 * Gson body for bibliography list and lookup calls, carrying an optional id, a page size, an
 * optional page and three optional filter lists under their JSON keys. Callers normally go through
 * the mask constructor, where each set bit swaps an argument for its default before delegating to
 * the full constructor. Equality and hashing are field by field over all six values, and the
 * Companion holds no members.
 */
package com.lanrevo.wearenutrition.bibliography.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BibliographyRequest {

    public static final Companion Companion;

    @SerializedName("id")
    private final Integer id;
    /**
     * Primitive, so it is always sent; the mask default is 30.
     */
    @SerializedName("items_per_page")
    private final int itemsPerPage;
    /**
     * Boxed so a request can leave the page unset; the vademecum path of the request mapper sends
     * 0 explicitly.
     */
    @SerializedName("page")
    private final Integer page;
    @SerializedName("pathologies")
    private final List<Integer> pathologies;
    /**
     * Holds integer ids while ids below holds strings, so the two lists are not interchangeable.
     */
    @SerializedName("bib_type")
    private final List<Integer> bibTypes;
    @SerializedName("ids")
    private final List<String> ids;

    public BibliographyRequest(final Integer id, final int itemsPerPage, final Integer page,
                               final List<Integer> pathologies, final List<Integer> bibTypes, final List<String> ids) {
        this.id = id;
        this.itemsPerPage = itemsPerPage;
        this.page = page;
        this.pathologies = pathologies;
        this.bibTypes = bibTypes;
        this.ids = ids;
    }

    // Kotlin default arguments: each set bit of mask takes the default of one parameter (30 items per page, else null)
    public BibliographyRequest(final Integer id, final int itemsPerPage, final Integer page,
                               final List pathologies, final List bibTypes, final List ids,
                               final int mask, final DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 id, 2 itemsPerPage, 4 page, 8 pathologies, 16 bibTypes,
        // 32 ids. Example: mask 35 keeps page, pathologies and bibTypes, nulls id and ids, and
        // replaces itemsPerPage with 30 whatever value was passed.
        this((mask & 1) != 0 ? (Integer) null : id, (mask & 2) != 0 ? 30 : itemsPerPage,
                (mask & 4) != 0 ? (Integer) null : page, (mask & 8) != 0 ? (List) null : pathologies,
                (mask & 0x10) != 0 ? (List) null : bibTypes, (mask & 0x20) != 0 ? (List) null : ids);
    }

    public BibliographyRequest() {
        // Mask 63 sets all six bits, so the passed values are ignored: id, page and lists become
        // null, with 30 items per page.
        this(null, 0, null, null, null, null, 63, null);
    }

    /**
     * No getter exists for id, so copying a request through the getters cannot carry the id
     * across.
     */
    public final int getItemsPerPage() {
        return itemsPerPage;
    }

    public final Integer getPage() {
        return page;
    }

    public final List<Integer> getPathologies() {
        return pathologies;
    }

    public final List<Integer> getBibTypes() {
        return bibTypes;
    }

    public final List<String> getIds() {
        return ids;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BibliographyRequest) {
                final BibliographyRequest bibliographyRequest = (BibliographyRequest) other;
                if (Intrinsics.areEqual(id, bibliographyRequest.id)) {
                    // itemsPerPage compares as a primitive; the boxed and list fields use
                    // areEqual, which treats two nulls as equal.
                    if ((itemsPerPage == bibliographyRequest.itemsPerPage) &&
                            Intrinsics.areEqual(page, bibliographyRequest.page)) {
                        if (Intrinsics.areEqual(pathologies, bibliographyRequest.pathologies) &&
                                Intrinsics.areEqual(bibTypes, bibliographyRequest.bibTypes)) {
                            if (Intrinsics.areEqual(ids, bibliographyRequest.ids)) {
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
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain runs over the six fields in declaration order, with each null
        // field contributing 0, so it agrees with equals.
        int n = 0;
        final Integer id = this.id;
        int n2;
        if (id != null) {
            n2 = id.hashCode();
        } else {
            n2 = 0;
        }
        final int n3 = (n2 * 31 + Integer.hashCode(itemsPerPage)) * 31;
        final Integer page = this.page;
        int hashCode;
        if (page != null) {
            hashCode = page.hashCode();
        } else {
            hashCode = 0;
        }
        final int n4 = (n3 + hashCode) * 31;
        final List<Integer> pathologies = this.pathologies;
        int hashCode2;
        if (pathologies != null) {
            hashCode2 = pathologies.hashCode();
        } else {
            hashCode2 = 0;
        }
        final int n5 = (n4 + hashCode2) * 31;
        final List<Integer> bibTypes = this.bibTypes;
        int hashCode3;
        if (bibTypes != null) {
            hashCode3 = bibTypes.hashCode();
        } else {
            hashCode3 = 0;
        }
        final int n6 = (n5 + hashCode3) * 31;
        final List<String> ids = this.ids;
        if (ids != null) {
            n = ids.hashCode();
        }
        return n6 + n;
    }

    @Override
    public String toString() {
        return "BibliographyRequest(id=" + id + ", itemsPerPage=" + itemsPerPage + ", page=" + page + ", pathologies=" + pathologies + ", bibTypes=" + bibTypes + ", ids=" + ids + ")";
    }

    static {
        // Companion is created once at class load and carries no state.
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
