// Stand-in for the proxy interface that the Realm annotation processor generates for
// PatientProfile: the accessors that PatientProfile overrides, declared as it declares them.
package io.realm;

import com.lanrevo.wearenutrition.common.allergens.AllergenCatalog;
import com.lanrevo.wearenutrition.common.bibliography.BibliographyTypesCatalog;
import com.lanrevo.wearenutrition.common.brands.BrandCatalog;
import com.lanrevo.wearenutrition.common.cache.patient.CachedPatient;
import com.lanrevo.wearenutrition.common.cache.specialty.CachedSpecialtyGroup;
import com.lanrevo.wearenutrition.common.capsules.CapsuleTypeCatalog;
import com.lanrevo.wearenutrition.common.countries.CountrySubdivisionCatalog;
import com.lanrevo.wearenutrition.common.model.brand.DietGroup;
import com.lanrevo.wearenutrition.common.model.instruction.InstructionGroup;
import com.lanrevo.wearenutrition.common.model.nutrition.NutritionalProfile;
import com.lanrevo.wearenutrition.common.model.pathology.PathologyGroup;
import com.lanrevo.wearenutrition.common.model.patient.PatientGroup;

/**
 * Declares twelve realmGet$/realmSet$ accessor pairs, each pair reading and writing one field
 * typed with one of the imported catalog, group or cached model classes; as an interface it holds
 * no state or behaviour itself.
 */
public interface com_lanrevo_wearenutrition_patientandcaregivers_feature_medicalinfo_data_source_cache_model_PatientProfileRealmProxyInterface {
    CachedSpecialtyGroup realmGet$contact();
    void realmSet$address(AllergenCatalog allergenCatalog);
    void realmSet$diagnosis(BibliographyTypesCatalog dependentGroup);
    void realmSet$preferences(BrandCatalog brandCatalog);
    void realmSet$allergies(CapsuleTypeCatalog patientInsurance);
    void realmSet$weight(CountrySubdivisionCatalog hospital_notification);
    void realmSet$goals(DietGroup dietGroup);
    void realmSet$insurance(InstructionGroup howToUse);
    void realmSet$hospital(NutritionalProfile nutritionalProfile);
    void realmSet$medication(PathologyGroup pathologyGroup);
    void realmSet$schedule(PatientGroup patientGroup);
    void realmSet$nutrition(CachedPatient nutritionProfile);
    void realmSet$contact(CachedSpecialtyGroup cachedSpecialtyGroup);
    PathologyGroup realmGet$medication();
    CachedPatient realmGet$nutrition();
    AllergenCatalog realmGet$address();
    CapsuleTypeCatalog realmGet$allergies();
    CountrySubdivisionCatalog realmGet$weight();
    DietGroup realmGet$goals();
    BibliographyTypesCatalog realmGet$diagnosis();
    PatientGroup realmGet$schedule();
    NutritionalProfile realmGet$hospital();
    BrandCatalog realmGet$preferences();
    InstructionGroup realmGet$insurance();
}
