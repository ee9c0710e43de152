/*
 * Immutable value object holding the page number and section id for a diets request; equals and
 * hashCode cover both fields, so two instances with the same page and section compare equal.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.model;

import kotlin.jvm.internal.Intrinsics;

public final class DietsParams {
    private final int page;
    private final String sectionId;
    
    public final int getPage() {
        return this.page;
    }
    
    public final String getSectionId() {
        return this.sectionId;
    }
    
    /**
     * Any int page is accepted, including zero or negatives; a null section id throws.
     */
    public DietsParams(int page, String sectionId) {
        super();
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        this.page = page;
        this.sectionId = sectionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DietsParams) {
                DietsParams other = (DietsParams) o;
                if (this.page == other.page && Intrinsics.areEqual((Object) this.sectionId, (Object) other.sectionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: page 2 and section id "a" give 2 * 31 + 97 = 159.
        int i = Integer.hashCode(this.page) * 31;
        String sectionId = this.sectionId;
        return i + (sectionId != null ? sectionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DietsParams(page=" + this.page + ", sectionId=" + this.sectionId + ")";
    }
}
