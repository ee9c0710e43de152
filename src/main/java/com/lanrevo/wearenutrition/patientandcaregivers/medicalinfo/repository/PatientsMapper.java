package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.data.datasource.database.model.medicalinfo.patient.PatientsEntity;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Patients;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the patient conversion as a Kotlin Function1, so getPatients can pass it to map as a
 * method reference.
 */
final class PatientsMapper implements Function1<PatientsEntity, Patients> {
    private final EntityMapper mapper;

    PatientsMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Patients invoke(PatientsEntity patients) {
        return mapper.toPatientsModel(patients);
    }
}
