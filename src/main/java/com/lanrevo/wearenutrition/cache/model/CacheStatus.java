/*
 * Carries six flags, one per content section, telling which sections CacheStatusComparator found
 * to have a newer local timestamp than the remote one. It is an immutable value with equality,
 * hashing and text form over all six flags, and only the categories flag is exposed through a
 * getter. A mask constructor gives unset flags a default of false.
 */
package com.lanrevo.wearenutrition.cache.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheStatus {
    private final boolean categoriesUpdated;
    private final boolean newsUpdated;
    private final boolean bibliographyUpdated;
    private final boolean eventUpdated;
    private final boolean patientCaregiverUpdated;
    private final boolean vademecumUpdated;

    public final boolean getCategoriesUpdated() {
        return this.categoriesUpdated;
    }

    public CacheStatus(boolean categoriesUpdated, boolean newsUpdated, boolean bibliographyUpdated, boolean eventUpdated, boolean patientCaregiverUpdated, boolean vademecumUpdated) {
        this.categoriesUpdated = categoriesUpdated;
        this.newsUpdated = newsUpdated;
        this.bibliographyUpdated = bibliographyUpdated;
        this.eventUpdated = eventUpdated;
        this.patientCaregiverUpdated = patientCaregiverUpdated;
        this.vademecumUpdated = vademecumUpdated;
    }

    public CacheStatus(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, int mask, DefaultConstructorMarker marker) {
        // Each set bit of mask, from 1 for categories through 32 for vademecum, forces the
        // matching flag to false whatever its argument.
        this((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? false : z2, (mask & 4) != 0 ? false : z3, (mask & 8) != 0 ? false : z4, (mask & 16) != 0 ? false : z5, (mask & 32) != 0 ? false : z6);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheStatus) {
                CacheStatus cacheStatus = (CacheStatus) obj;
                // Equal when all six flags match pairwise, or at once when both references are the
                // same object.
                if (this.categoriesUpdated == cacheStatus.categoriesUpdated && this.newsUpdated == cacheStatus.newsUpdated && this.bibliographyUpdated == cacheStatus.bibliographyUpdated && this.eventUpdated == cacheStatus.eventUpdated && this.patientCaregiverUpdated == cacheStatus.patientCaregiverUpdated && this.vademecumUpdated == cacheStatus.vademecumUpdated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.categoriesUpdated;
        int i = 1;
        // These reassignments leave the value unchanged; each flag adds 1 when true and 0 when
        // false before the sum is multiplied by 31.
        if (z) {
            z = true;
        }
        int i2 = (z ? 1 : 0) * 31;
        boolean z2 = this.newsUpdated;
        if (z2) {
            z2 = true;
        }
        int i3 = (i2 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.bibliographyUpdated;
        if (z3) {
            z3 = true;
        }
        int i4 = (i3 + (z3 ? 1 : 0)) * 31;
        boolean z4 = this.eventUpdated;
        if (z4) {
            z4 = true;
        }
        int i5 = (i4 + (z4 ? 1 : 0)) * 31;
        boolean z5 = this.patientCaregiverUpdated;
        if (z5) {
            z5 = true;
        }
        int i6 = (i5 + (z5 ? 1 : 0)) * 31;
        boolean z6 = this.vademecumUpdated;
        // The last flag starts at 1 and drops to 0 when false, with no trailing multiplication.
        // Example: only categoriesUpdated true gives 1 multiplied by 31 five times, 28629151.
        if (!z6) {
            i = z6 ? 1 : 0;
        }
        return i6 + i;
    }

    @Override
    public String toString() {
        return "CacheStatus(categoriesUpdated=" + this.categoriesUpdated + ", newsUpdated=" + this.newsUpdated + ", bibliographyUpdated=" + this.bibliographyUpdated + ", eventUpdated=" + this.eventUpdated + ", patientCaregiverUpdated=" + this.patientCaregiverUpdated + ", vademecumUpdated=" + this.vademecumUpdated + ")";
    }

    public CacheStatus() {
        // Mask 63 covers all six bits, so every flag is false.
        this(false, false, false, false, false, false, 63, (DefaultConstructorMarker) null);
    }
}
