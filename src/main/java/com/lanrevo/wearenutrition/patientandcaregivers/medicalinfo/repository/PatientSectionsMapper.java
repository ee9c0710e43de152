/*
 * Maps a cached patient record to the PatientSections content model by delegating to the injected
 * EntityMapper; getPatientSections applies it to the cached record or to the one reloaded after a
 * full sync.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.cache.patient.CachedPatient;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.PatientSections;

import kotlin.jvm.functions.Function1;

final class PatientSectionsMapper implements Function1<CachedPatient, PatientSections> {
    private final EntityMapper mapper;

    PatientSectionsMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public PatientSections invoke(CachedPatient patientSections) {
        return mapper.toPatientSectionsModel(patientSections);
    }
}
