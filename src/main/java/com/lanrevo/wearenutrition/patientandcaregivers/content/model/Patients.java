/*
 * Value holder for a list of VademecumPatient entries, compared and hashed through the list.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumPatient;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Patients {

    private final List<VademecumPatient> patients;

    /**
     * Null input throws before assignment; the same list object is kept, so mutating it changes
     * this object's hash while it may be in use as a map key.
     */
    public Patients(List<VademecumPatient> patientsList) {
        Intrinsics.checkNotNullParameter(patientsList, "patientsList");
        patients = patientsList;
    }

    public final List<VademecumPatient> getPatients() {
        return patients;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Patients) {
                Patients other = (Patients) o;
                if (Intrinsics.areEqual(patients, other.patients)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List list = patients;
        return list != null ? list.hashCode() : 0;
    }

    /**
     * Renders as Patients(patientsList=...) with the list's own string form.
     */
    public String toString() {
        return "Patients(patientsList=" + patients + ")";
    }
}
