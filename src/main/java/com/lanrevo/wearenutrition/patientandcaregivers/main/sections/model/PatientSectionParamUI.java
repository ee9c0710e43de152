/*
 * Immutable UI value for one section, holding its id, display name and tracking name, with
 * field-by-field equality and hashing.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.sections.model;

import kotlin.jvm.internal.Intrinsics;

public final class PatientSectionParamUI {

    private final String id;

    private final String name;

    private final String gtmName;

    public PatientSectionParamUI(
            String id,
            String name,
            String gtmName
    ) {
        this.id = id;
        this.name = name;
        this.gtmName = gtmName;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getGtmName() {
        return gtmName;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so null fields
     * compare without throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PatientSectionParamUI)) {
            return false;
        }

        PatientSectionParamUI that = (PatientSectionParamUI) o;

        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        return Intrinsics.areEqual(gtmName, that.gtmName);
    }

    @Override
    public int hashCode() {
        // Mixes the three hashes with factor 31, counting null as 0; id "a" with the other fields
        // null gives 97, then 3007, then 93217.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (gtmName != null ? gtmName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PatientSectionParamUI(" +
                "id=" + id +
                ", name=" + name +
                ", gtmName=" + gtmName +
                ")";
    }
}
