/*
 * Turns a cached bibliography types catalog into the Bibliographies content model by delegating to
 * the EntityMapper it was built with; getBibliographies in MedicalInfoRepository applies it to
 * whatever the cache, or the sync fallback, yields.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.bibliography.BibliographyTypesCatalog;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Bibliographies;

import kotlin.jvm.functions.Function1;

final class BibliographyTypesMapper implements Function1<BibliographyTypesCatalog, Bibliographies> {
    private final EntityMapper mapper;

    BibliographyTypesMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Bibliographies invoke(BibliographyTypesCatalog bibliographies) {
        return mapper.toBibliographyTypesModel(bibliographies);
    }
}
