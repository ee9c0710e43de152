/*
 * Maps a cached pathology group to the Pathologies content model through the EntityMapper it
 * holds; MedicalInfoRepository uses its invoke as the final map step of getPathologies, after any
 * fallback sync.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.model.pathology.PathologyGroup;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;

import kotlin.jvm.functions.Function1;

final class PathologiesMapper implements Function1<PathologyGroup, Pathologies> {
    private final EntityMapper mapper;

    PathologiesMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Pathologies invoke(PathologyGroup pathologies) {
        return mapper.toPathologiesModel(pathologies);
    }
}
