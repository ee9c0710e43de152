/*
 * Wraps the list of news items returned for a diets request; it compares, hashes and prints by
 * that list alone, and the no-argument constructor builds it empty.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class News {
    private final List<NewsItem> diets;
    
    public final List<NewsItem> getDiets() {
        return this.diets;
    }
    
    /**
     * The list is stored as given and must be non-null.
     */
    public News(List<NewsItem> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "diets");
        this.diets = list;
    }
    
    /**
     * Passes mask 1 so the three-argument constructor swaps the null for an empty list.
     */
    public News() {
        this(null, 1, null);
    }
    
    // Default-argument constructor: bit 0 of the mask selects an empty list
    public News(List list, int i, DefaultConstructorMarker marker) {
        // With mask 0 the given list is used, and a null list then throws in the main constructor.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof News) {
                News other = (News) o;
                if (Intrinsics.areEqual(this.diets, other.diets)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<NewsItem> diets = this.diets;
        return diets != null ? diets.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "News(diets=" + this.diets + ")";
    }
}
