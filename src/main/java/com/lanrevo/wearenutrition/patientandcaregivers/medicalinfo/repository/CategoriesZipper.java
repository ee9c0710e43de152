/*
 * Stateless zip function, shared through INSTANCE, that joins the categories response and the
 * country subdivisions map into one PatientProfile using EntityMapper.INSTANCE. syncCompletable
 * passes it to Single.zip, so it runs only after both network calls have succeeded.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.common.response.category.CategoriesResponse;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.cache.model.PatientProfile;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;

import io.reactivex.functions.BiFunction;

import java.util.Map;

final class CategoriesZipper implements BiFunction<CategoriesResponse, Map<String, String>, PatientProfile> {
    public static final CategoriesZipper INSTANCE = new CategoriesZipper();

    @Override
    public PatientProfile apply(CategoriesResponse categoriesResponse, Map<String, String> countrySubdivisionsResponse) {
        return EntityMapper.INSTANCE.toCatalogModel(categoriesResponse, countrySubdivisionsResponse);
    }
}
