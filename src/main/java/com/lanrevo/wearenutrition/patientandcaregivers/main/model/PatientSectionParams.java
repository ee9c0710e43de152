/*
 * Immutable result of the patient sections use case, holding the list of section params, a copy of
 * the user's filters and the flag the combiner sets when any filter is a favorite. It provides
 * value-based equality, hashing and toString.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.model;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PatientSectionParams {

    private final List<PatientSectionParam> params;
    private final Filters filters;
    private final boolean hasFilters;

    /**
     * params and filters must be non-null, and the list is stored as given, so later changes to it
     * by the caller show through getParams.
     */
    public PatientSectionParams(List<PatientSectionParam> params, Filters filters, boolean hasFilters) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(filters, "filters");
        this.params = params;
        this.filters = filters;
        this.hasFilters = hasFilters;
    }

    public final List<PatientSectionParam> getParams() {
        return this.params;
    }

    public final Filters getFilters() {
        return this.filters;
    }

    public final boolean getHasFilters() {
        return this.hasFilters;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PatientSectionParams) {
                PatientSectionParams patientSectionParams = (PatientSectionParams) obj;
                // The params comparison uses List equality, so the same sections in a different
                // order make the objects unequal.
                if (Intrinsics.areEqual(this.params, patientSectionParams.params) && Intrinsics.areEqual(this.filters, patientSectionParams.filters) && this.hasFilters == patientSectionParams.hasFilters) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<PatientSectionParam> list = this.params;
        int i = 0;
        int hashCode = list != null ? list.hashCode() : 0;
        Filters filters = this.filters;
        if (filters != null) {
            i = filters.hashCode();
        }
        // Example: a params hash of 10, a filters hash of 20 and hasFilters true give ((10*31) +
        // 20)*31 + 1 = 330*31 + 1 = 10231.
        int i2 = ((hashCode * 31) + i) * 31;
        boolean z = this.hasFilters;
        int i3 = z ? 1 : 0;
        return i2 + i3;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PatientSectionParams(params=" + this.params + ", filters=" + this.filters + ", hasFilters=" + this.hasFilters + ")";
    }
}
