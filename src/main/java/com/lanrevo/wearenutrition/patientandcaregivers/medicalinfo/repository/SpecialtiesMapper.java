package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.data.datasource.database.model.medicalinfo.specialty.SpecialtiesEntity;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the specialty conversion as a Kotlin Function1, so getSpecialties can pass it to map as a
 * method reference.
 */
final class SpecialtiesMapper implements Function1<SpecialtiesEntity, Specialties> {
    private final EntityMapper mapper;

    SpecialtiesMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Specialties invoke(SpecialtiesEntity specialties) {
        return mapper.toSpecialtiesModel(specialties);
    }
}
