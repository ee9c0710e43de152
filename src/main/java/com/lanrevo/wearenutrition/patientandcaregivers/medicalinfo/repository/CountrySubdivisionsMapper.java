/*
 * Maps a cached country subdivision catalog to the CountrySubdivisions register model through the
 * injected EntityMapper; getRegisterCategories applies it after the cache read or after
 * insertCountrySubdivisions has filled an empty cache.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.countries.CountrySubdivisionCatalog;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions;

import kotlin.jvm.functions.Function1;

final class CountrySubdivisionsMapper implements Function1<CountrySubdivisionCatalog, CountrySubdivisions> {
    private final EntityMapper mapper;

    CountrySubdivisionsMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public CountrySubdivisions invoke(CountrySubdivisionCatalog factory) {
        return mapper.toCountrySubdivisionsModel(factory);
    }
}
