/*
 * Immutable holder for a nullable page number, with equality, hashing and text output based only
 * on that value.
 */
package com.lanrevo.wearenutrition.bibliography.viewmodel.model;

import kotlin.jvm.internal.Intrinsics;

public final class BibliographyListParams {
    private final Integer page;

    public BibliographyListParams(Integer page) {
        this.page = page;
    }

    public final Integer getPage() {
        return this.page;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BibliographyListParams) {
                BibliographyListParams params = (BibliographyListParams)other;
                if(Intrinsics.areEqual(this.page, params.page)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Integer page = this.page;
        // A null page hashes to 0, and so does page 0, yet equals keeps them apart because
        // areEqual(null, 0) is false.
        return page != null?page.hashCode():0;
    }

    public String toString() {
        return "BibliographyListParams(page=" + this.page + ")";
    }
}
