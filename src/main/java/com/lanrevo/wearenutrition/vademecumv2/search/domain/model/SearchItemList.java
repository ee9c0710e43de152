/*
 * Wraps one required SearchItem as the value a search emits; equality, hashing and text all defer
 * to that single item.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemList {
    private final SearchItem search;

    public final SearchItem getSearch() {
        return this.search;
    }

    public SearchItemList(SearchItem search) {
        // Construction throws on null, so getSearch returns non-null for any object built through
        // this constructor.
        Intrinsics.checkNotNullParameter(search, "search");
        this.search = search;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        if (this != other) {
            if (other instanceof SearchItemList) {
                SearchItemList itemList = (SearchItemList) other;
                // Two lists are equal exactly when their wrapped items are equal field by field.
                if (Intrinsics.areEqual(this.search, itemList.search)) {
                    isEqual = true;
                } else {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        } else {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // With one field, the hash is simply the item's own hash; for example, wrapping the item
        // from the SearchItem example gives 953312.
        int result = (this.search != null) ? this.search.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "VademecumV2SearchItemList(search=" + this.search + ')';
    }
}
