/*
 * Combines six separate content responses into one VademecumV2ParamsListItem: apply pulls the list
 * out of each response wrapper and passes the six lists on in a fixed order.
 * VademecumRepositoryImpl hands it to Single.zip as the zipper function, so it runs once, after
 * every source has produced its value.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.data.repository;

import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Allergens;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Brands;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Diets;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.HowToUse;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.NutritionalInfo;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Patients;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumAllergen;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumBrand;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumDiet;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumHowToUse;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumNutritionalInfo;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumV2ParamsListItem;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumPatient;

import io.reactivex.functions.Function6;

import java.util.List;

// Unpacks the six content responses into one set of vademecum parameter lists.
final class VademecumParamsCombiner implements Function6<Patients, Diets, Brands, NutritionalInfo, HowToUse, Allergens, VademecumV2ParamsListItem> {
    /**
     * One shared instance is enough because the combiner holds no state, so callers pass INSTANCE
     * instead of building new ones.
     */
    public static final VademecumParamsCombiner INSTANCE = new VademecumParamsCombiner();

    @Override
    public final VademecumV2ParamsListItem apply(
            Patients patients,
            Diets diets,
            Brands brands,
            NutritionalInfo nutritionalInfo,
            HowToUse howToUse,
            Allergens allergens) {
        // Each wrapper is dereferenced without a check, so a null argument throws
        // NullPointerException here and the combined result fails.
        List<VademecumPatient> patientsList = patients.getPatients();
        List<VademecumDiet> dietList = diets.getDiets();
        List<VademecumBrand> brandsList = brands.getBrands();
        List<VademecumNutritionalInfo> nutritionalInfoList = nutritionalInfo.getNutritionalInfo();
        List<VademecumHowToUse> howToUseList = howToUse.getHowToUse();
        List<VademecumAllergen> allergensList = allergens.getAllergens();
        // The lists go on exactly as the getters returned them, with no copy or null check, so an
        // empty or null list from any source reaches the item unchanged.
        return new VademecumV2ParamsListItem(
                patientsList,
                dietList,
                brandsList,
                nutritionalInfoList,
                howToUseList,
                allergensList);
    }
}
