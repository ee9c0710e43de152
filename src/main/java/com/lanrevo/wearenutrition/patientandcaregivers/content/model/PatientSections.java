/*
 * Wraps the patient sections as a list of CategoryGtmSchema values, so equality here reaches down
 * to each section's id, name and gtm name.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PatientSections {

    private final List<CategoryGtmSchema> patientSections;

    /**
     * Refuses null and stores the given list unchanged and uncopied.
     */
    public PatientSections(List<CategoryGtmSchema> patientSections) {
        Intrinsics.checkNotNullParameter(patientSections, "patientSections");
        this.patientSections = patientSections;
    }

    public final List<CategoryGtmSchema> getPatientSections() {
        return patientSections;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PatientSections) {
                PatientSections other = (PatientSections) o;
                if (Intrinsics.areEqual(patientSections, other.patientSections)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Equals the list's hash, which folds in each CategoryGtmSchema hash in order; reordering the
     * sections changes it.
     */
    @Override
    public int hashCode() {
        List list = patientSections;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "PatientSections(patientSections=" + patientSections + ")";
    }


}
