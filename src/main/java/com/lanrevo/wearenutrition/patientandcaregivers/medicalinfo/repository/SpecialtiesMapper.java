/*
 * Maps a cached specialty group to the Specialties content model by delegating to the injected
 * EntityMapper; both getSpecialties and, through it, getRegisterSchemas depend on this mapping
 * after any fallback sync.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.cache.specialty.CachedSpecialtyGroup;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;

import kotlin.jvm.functions.Function1;

final class SpecialtiesMapper implements Function1<CachedSpecialtyGroup, Specialties> {
    private final EntityMapper mapper;

    SpecialtiesMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Specialties invoke(CachedSpecialtyGroup specialties) {
        return mapper.toSpecialtiesModel(specialties);
    }
}
