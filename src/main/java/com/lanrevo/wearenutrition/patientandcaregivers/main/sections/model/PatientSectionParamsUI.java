/*
 * Immutable UI bundle of mapped sections, pathology filters and the hasFilters flag, compared
 * field by field. Only sections has a getter; filters and hasFilters appear only in equality,
 * hashing and toString.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.sections.model;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FiltersUI;

import java.util.List;

public final class PatientSectionParamsUI {

    private final List<PatientSectionParamUI> sections;

    private final FiltersUI filters;

    /**
     * A primitive, so it is compared with == and hashed as 1 or 0 rather than through a hashCode
     * call.
     */
    private final boolean hasFilters;

    public PatientSectionParamsUI(
            List<PatientSectionParamUI> sections,
            FiltersUI filters,
            boolean hasFilters
    ) {
        this.sections = sections;
        this.filters = filters;
        this.hasFilters = hasFilters;
    }

    public final List<PatientSectionParamUI> getSections() {
        return sections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PatientSectionParamsUI)) {
            return false;
        }

        PatientSectionParamsUI that = (PatientSectionParamsUI) o;

        // List equality compares element by element through PatientSectionParamUI.equals, so two
        // separately mapped results with equal data are equal.
        if (!Intrinsics.areEqual(sections, that.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(filters, that.filters)) {
            return false;
        }
        return hasFilters == that.hasFilters;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based mixing as PatientSectionParamUI; for example, null sections, null
        // filters and a true hasFilters give 0, then 0, then 1.
        int result = sections != null ? sections.hashCode() : 0;
        result = 31 * result + (filters != null ? filters.hashCode() : 0);
        result = 31 * result + (hasFilters ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PatientSectionParamsUI(" +
                "sections=" + sections +
                ", filters=" + filters +
                ", hasFilters=" + hasFilters +
                ")";
    }
}
