/*
 * Maps a cached nutritional profile to the NutritionalInfo content model by delegating to the
 * injected EntityMapper; getNutritionalInfo applies it after the cache read or after a full sync
 * has refilled the cache.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.model.nutrition.NutritionalProfile;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.NutritionalInfo;

import kotlin.jvm.functions.Function1;

final class NutritionalInfoMapper implements Function1<NutritionalProfile, NutritionalInfo> {
    private final EntityMapper mapper;

    NutritionalInfoMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public NutritionalInfo invoke(NutritionalProfile nutritionalInfo) {
        return mapper.toNutritionalInfoModel(nutritionalInfo);
    }
}
