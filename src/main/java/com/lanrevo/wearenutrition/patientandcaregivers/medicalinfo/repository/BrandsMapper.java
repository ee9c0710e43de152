/*
 * Maps a cached brand catalog to the Brands content model through the injected EntityMapper;
 * MedicalInfoRepository passes its invoke as the final map step of getBrands, after any fallback
 * sync.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.brands.BrandCatalog;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Brands;

import kotlin.jvm.functions.Function1;

final class BrandsMapper implements Function1<BrandCatalog, Brands> {
    private final EntityMapper mapper;

    BrandsMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Brands invoke(BrandCatalog brands) {
        return mapper.toBrandsModel(brands);
    }
}
