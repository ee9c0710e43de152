/*
 * Maps a cached diet group to the Diets content model by delegating to the EntityMapper it holds;
 * MedicalInfoRepository passes its invoke as the map step of getDiets.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.model.brand.DietGroup;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Diets;

import kotlin.jvm.functions.Function1;

final class DietsMapper implements Function1<DietGroup, Diets> {
    private final EntityMapper mapper;

    DietsMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Diets invoke(DietGroup diets) {
        return mapper.toDietsModel(diets);
    }
}
