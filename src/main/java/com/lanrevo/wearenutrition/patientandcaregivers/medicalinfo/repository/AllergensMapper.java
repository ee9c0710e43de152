/*
 * Turns a cached allergen catalog into the Allergens content model, as a Kotlin function, by
 * handing it to the EntityMapper given at construction; MedicalInfoRepository uses its invoke as
 * the map step of getAllergens.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.allergens.AllergenCatalog;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Allergens;

import kotlin.jvm.functions.Function1;

final class AllergensMapper implements Function1<AllergenCatalog, Allergens> {
    private final EntityMapper mapper;

    AllergensMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Allergens invoke(AllergenCatalog allergens) {
        return mapper.toAllergensModel(allergens);
    }
}
