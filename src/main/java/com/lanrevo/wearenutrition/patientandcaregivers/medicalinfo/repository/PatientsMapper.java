/*
 * Maps a cached patient group to the Patients content model through the EntityMapper given at
 * construction; MedicalInfoRepository passes its invoke as the map step of getPatients.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.model.patient.PatientGroup;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Patients;

import kotlin.jvm.functions.Function1;

final class PatientsMapper implements Function1<PatientGroup, Patients> {
    private final EntityMapper mapper;

    PatientsMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Patients invoke(PatientGroup patients) {
        return mapper.toPatientsModel(patients);
    }
}
