/*
 * Maps a cached instruction group to the HowToUse content model through the injected EntityMapper;
 * getHowToUse in MedicalInfoRepository uses its invoke after the cache read or the sync fallback.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.model.instruction.InstructionGroup;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.HowToUse;

import kotlin.jvm.functions.Function1;

final class HowToUseMapper implements Function1<InstructionGroup, HowToUse> {
    private final EntityMapper mapper;

    HowToUseMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public HowToUse invoke(InstructionGroup howToUse) {
        return mapper.toHowToUseModel(howToUse);
    }
}
