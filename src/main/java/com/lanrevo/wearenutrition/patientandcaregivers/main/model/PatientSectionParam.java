/*
 * Immutable value holding one patient section's id, name and gtmName, with value-based equality,
 * hashing and toString. The combiner builds one per CategoryGtmSchema from its category id,
 * category name and gtm name.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.model;

import kotlin.jvm.internal.Intrinsics;

public final class PatientSectionParam {

    private final String id;
    private final String name;
    private final String gtmName;

    /**
     * All three strings are required, and a null argument throws before any field is set.
     */
    public PatientSectionParam(String id, String name, String gtmName) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(gtmName, "gtmName");
        this.id = id;
        this.name = name;
        this.gtmName = gtmName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getGtmName() {
        return this.gtmName;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PatientSectionParam(id=" + this.id + ", name=" + this.name + ", gtmName=" + this.gtmName + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two params are equal when they are the same object or when all three strings match; any
        // other type, including null, is unequal.
        if (this != obj) {
            if (obj instanceof PatientSectionParam) {
                PatientSectionParam patientSectionParam = (PatientSectionParam) obj;
                if (Intrinsics.areEqual(this.id, patientSectionParam.id) && Intrinsics.areEqual(this.name, patientSectionParam.name) && Intrinsics.areEqual(this.gtmName, patientSectionParam.gtmName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.name;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.gtmName;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // Combines the three string hashes as (name + id*31)*31 + gtmName; for example id "a"
        // (97), name "b" (98) and gtmName "c" (99) give (98 + 3007)*31 + 99 = 96354.
        return ((hashCode2 + (hashCode * 31)) * 31) + i;
    }
}
