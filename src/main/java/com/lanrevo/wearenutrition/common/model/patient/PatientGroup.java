/*
 * Holds an ordered set of patients in a Realm list with the integer order as primary key, built
 * either directly or through the mask constructor below.
 */
package com.lanrevo.wearenutrition.common.model.patient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class PatientGroup extends RealmObject {

    @PrimaryKey
    private int order;

    private RealmList<Patient> patients;

    public PatientGroup() {
        // Passes mask 3, so the 0 and null are discarded in favour of order 1 and an empty
        // RealmList.
        this(0, null, 3, null);
    }

    public PatientGroup(int order, RealmList<Patient> patients) {
        Intrinsics.checkNotNullParameter(patients, "patients");

        this.order = order;
        this.patients = patients;
    }

    // Bit 1 of the mask defaults the order to 1, bit 2 the list to an empty one.
    public PatientGroup(int i, RealmList<Patient> realmList, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 1 : i, (i2 & 2) != 0 ? new RealmList<>() : realmList);
    }

    public final RealmList<Patient> getPatients() {
        return patients;
    }
}
