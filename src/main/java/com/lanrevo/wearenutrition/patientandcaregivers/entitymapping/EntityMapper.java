/*
 * Converts category data between three shapes: API response lists, Realm-backed cache objects that
 * wrap each list in a RealmList, and the plain model lists that callers consume. Each category has
 * a to...Entity method that turns a response list, possibly null, into a cache object, and most
 * categories also have a to...Model method that reads that cache object back into model items.
 * toCatalogModel runs the entity side for every category in one pass and bundles the results into
 * a PatientProfile. The two toFilter... methods turn Filter lists back into cache objects for
 * bibliography types and pathologies. The class keeps no mutable state, so its methods can be
 * called in any order.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.entitymapping;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.common.allergens.AllergenCatalog;
import com.lanrevo.wearenutrition.common.allergens.AllergenEntity;
import com.lanrevo.wearenutrition.common.bibliography.BibliographyTypeEntity;
import com.lanrevo.wearenutrition.common.bibliography.BibliographyTypesCatalog;
import com.lanrevo.wearenutrition.common.brands.BrandCatalog;
import com.lanrevo.wearenutrition.common.brands.BrandEntity;
import com.lanrevo.wearenutrition.common.capsules.CapsuleTypeCatalog;
import com.lanrevo.wearenutrition.common.capsules.CapsuleTypeEntity;
import com.lanrevo.wearenutrition.common.countries.CountrySubdivisionCatalog;
import com.lanrevo.wearenutrition.common.countries.CountrySubdivisionEntity;
import com.lanrevo.wearenutrition.common.cache.patient.CachedPatient;
import com.lanrevo.wearenutrition.common.cache.patient.CachedPatientSection;
import com.lanrevo.wearenutrition.common.cache.specialty.CachedSpecialty;
import com.lanrevo.wearenutrition.common.cache.specialty.CachedSpecialtyGroup;
import com.lanrevo.wearenutrition.common.model.brand.Brand;
import com.lanrevo.wearenutrition.common.model.brand.DietGroup;
import com.lanrevo.wearenutrition.common.model.instruction.Instruction;
import com.lanrevo.wearenutrition.common.model.instruction.InstructionGroup;
import com.lanrevo.wearenutrition.common.model.nutrition.NutritionalItem;
import com.lanrevo.wearenutrition.common.model.nutrition.NutritionalProfile;
import com.lanrevo.wearenutrition.common.model.pathology.Pathology;
import com.lanrevo.wearenutrition.common.model.pathology.PathologyGroup;
import com.lanrevo.wearenutrition.common.model.patient.Patient;
import com.lanrevo.wearenutrition.common.model.patient.PatientGroup;
import com.lanrevo.wearenutrition.common.response.category.CategoriesResponse;
import com.lanrevo.wearenutrition.common.response.category.NameValueGtmResponse;
import com.lanrevo.wearenutrition.common.response.category.NameValueIconBannerResponse;
import com.lanrevo.wearenutrition.common.response.category.NameValueLogoResponse;
import com.lanrevo.wearenutrition.common.response.category.NameValueResponse;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.cache.model.PatientProfile;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Allergens;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Bibliographies;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Brands;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.CategoryGtmSchema;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.CategorySchema;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Diets;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.HowToUse;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.NutritionalInfo;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.PatientSections;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Patients;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumAllergen;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumBrand;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumDiet;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumHowToUse;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumNutritionalInfo;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumPatient;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Every method only reads its arguments and returns newly built lists and wrappers.
 */
public final class EntityMapper {

    /**
     * The shared instance, which is the only one because the constructor is private.
     */
    public static final EntityMapper INSTANCE = new EntityMapper();

    private EntityMapper() {
    }

    // NutritionalInfo
    public NutritionalProfile toNutritionalInfoEntity(List<NameValueResponse> list) {
        // A null list is treated like an empty one, so the result always holds a RealmList and
        // never null. For example, two responses give a RealmList of two NutritionalItem objects
        // with the same ids and names, in input order.
        RealmList<NutritionalItem> nutritionalInfoList;
        if (list != null) {
            // collectionSizeOrDefault returns the list's size here, so the ArrayList is sized once
            // and does not grow while mapping.
            List<NutritionalItem> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueResponse item : list) {
                mappedList.add(new NutritionalItem(item.getId(), item.getName()));
            }
            // Items are mapped into a plain ArrayList first and then copied with addAll, so the
            // RealmList only receives finished items.
            nutritionalInfoList = new RealmList<>();
            nutritionalInfoList.addAll(mappedList);
        } else {
            nutritionalInfoList = new RealmList<>();
        }
        // Every entity builder in this class wraps its RealmList with the same arguments 0, list,
        // 1, null, so all cache wrappers are built the same way.
        return new NutritionalProfile(0, nutritionalInfoList, 1, null);
    }

    public NutritionalInfo toNutritionalInfoModel(NutritionalProfile nutritionalInfoEntity) {
        // Unlike the entity builders, the model readers reject a null argument, and
        // checkNotNullParameter throws before any mapping starts.
        Intrinsics.checkNotNullParameter(nutritionalInfoEntity, "nutritionalInfoEntity");

        List<VademecumNutritionalInfo> nutritionalInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) nutritionalInfoEntity.getItems(), 10));
        // Each NutritionalItem becomes one VademecumNutritionalInfo with the same id and name, so
        // the model list has as many entries as the cache, in stored order.
        for (NutritionalItem item : nutritionalInfoEntity.getItems()) {
            nutritionalInfoList.add(new VademecumNutritionalInfo(item.getId(), item.getName()));
        }
        return new NutritionalInfo(nutritionalInfoList);
    }

    // HowToUse
    public InstructionGroup toHowToUseEntity(List<NameValueResponse> list) {
        // Follows the same null-to-empty rule as the nutritional info builder, but each response
        // becomes an Instruction step.
        RealmList<Instruction> howToUseList;
        if (list != null) {
            List<Instruction> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueResponse item : list) {
                mappedList.add(new Instruction(item.getId(), item.getName()));
            }
            howToUseList = new RealmList<>();
            howToUseList.addAll(mappedList);
        } else {
            howToUseList = new RealmList<>();
        }
        return new InstructionGroup(0, howToUseList, 1, null);
    }

    public HowToUse toHowToUseModel(InstructionGroup howToUseEntity) {
        // Steps are read back in the order they were stored. A null group throws here.
        Intrinsics.checkNotNullParameter(howToUseEntity, "howToUseEntity");

        List<VademecumHowToUse> howToUseList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) howToUseEntity.getSteps(), 10));
        for (Instruction item : howToUseEntity.getSteps()) {
            howToUseList.add(new VademecumHowToUse(item.getId(), item.getName()));
        }

        return new HowToUse(howToUseList);
    }

    // Allergens
    public AllergenCatalog toAllergensEntity(List<NameValueResponse> list) {
        // Allergens follow the same pattern, with id and name going into AllergenEntity.
        RealmList<AllergenEntity> allergensList;
        if (list != null) {
            List<AllergenEntity> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueResponse item : list) {
                mappedList.add(new AllergenEntity(item.getId(), item.getName()));
            }
            allergensList = new RealmList<>();
            allergensList.addAll(mappedList);
        } else {
            allergensList = new RealmList<>();
        }
        return new AllergenCatalog(0, allergensList, 1, null);
    }

    public Allergens toAllergensModel(AllergenCatalog allergensEntity) {
        Intrinsics.checkNotNullParameter(allergensEntity, "allergensEntity");

        List<VademecumAllergen> allergensList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) allergensEntity.getAllergens(), 10));
        for (AllergenEntity item : allergensEntity.getAllergens()) {
            // AllergenEntity exposes its fields as allergenId and allergenName, so this side reads
            // those getters rather than getId and getName.
            allergensList.add(new VademecumAllergen(item.getAllergenId(), item.getAllergenName()));
        }
        return new Allergens(allergensList);
    }

    // Patients
    public PatientGroup toPatientsEntity(List<NameValueIconBannerResponse> list) {
        // Patients carry five values: id, name, shortname, icon and banner. All five are copied
        // one to one, and a null input still yields an empty group.
        RealmList<Patient> patientsList;
        if (list != null) {
            List<Patient> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueIconBannerResponse item : list) {
                mappedList.add(new Patient(item.getId(), item.getName(), item.getShortname(), item.getIcon(), item.getBanner()));
            }
            patientsList = new RealmList<>();
            patientsList.addAll(mappedList);
        } else {
            patientsList = new RealmList<>();
        }
        return new PatientGroup(0, patientsList, 1, null);
    }

    public Patients toPatientsModel(PatientGroup patientsEntity) {
        Intrinsics.checkNotNullParameter(patientsEntity, "patientsEntity");

        List<VademecumPatient> patientsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) patientsEntity.getPatients(), 10));
        for (Patient item : patientsEntity.getPatients()) {
            // VademecumPatient takes the same five values in the same order as Patient, so a pass
            // through toPatientsEntity and then this method keeps every field.
            patientsList.add(new VademecumPatient(item.getId(), item.getName(), item.getShortname(), item.getIcon(), item.getBanner()));
        }
        return new Patients(patientsList);
    }

    // Diets
    public DietGroup toDietsEntity(List<NameValueIconBannerResponse> list) {
        // Diet responses are cached as Brand objects inside a DietGroup. Brand holds the same five
        // values as Patient, whereas BrandEntity, used for brands below, holds only id, name and
        // logo.
        RealmList<Brand> dietsList;
        if (list != null) {
            List<Brand> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueIconBannerResponse item : list) {
                mappedList.add(new Brand(item.getId(), item.getName(), item.getShortname(), item.getIcon(), item.getBanner()));
            }
            dietsList = new RealmList<>();
            dietsList.addAll(mappedList);
        } else {
            dietsList = new RealmList<>();
        }
        return new DietGroup(0, dietsList, 1, null);
    }

    public Diets toDietsModel(DietGroup dietsEntity) {
        Intrinsics.checkNotNullParameter(dietsEntity, "dietsEntity");

        List<VademecumDiet> dietsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) dietsEntity.getDiets(), 10));
        // Reads the Brand items from getDiets and turns each one into a VademecumDiet with the
        // same five values.
        for (Brand item : dietsEntity.getDiets()) {
            dietsList.add(new VademecumDiet(item.getId(), item.getName(), item.getShortname(), item.getIcon(), item.getBanner()));
        }
        return new Diets(dietsList);
    }

    // Brands
    public BrandCatalog toBrandsEntity(List<NameValueLogoResponse> list) {
        // Brands use the logo response type, so only id, name and logo reach BrandEntity.
        RealmList<BrandEntity> brandsList;
        if (list != null) {
            List<BrandEntity> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueLogoResponse item : list) {
                mappedList.add(new BrandEntity(item.getId(), item.getName(), item.getLogo()));
            }
            brandsList = new RealmList<>();
            brandsList.addAll(mappedList);
        } else {
            brandsList = new RealmList<>();
        }
        return new BrandCatalog(0, brandsList, 1, null);
    }

    public Brands toBrandsModel(BrandCatalog brandsEntity) {
        Intrinsics.checkNotNullParameter(brandsEntity, "brandsEntity");

        List<VademecumBrand> brandsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) brandsEntity.getBrands(), 10));
        for (BrandEntity item : brandsEntity.getBrands()) {
            // BrandEntity prefixes its getters with brand, so the values come from getBrandId,
            // getBrandName and getBrandLogo.
            brandsList.add(new VademecumBrand(item.getBrandId(), item.getBrandName(), item.getBrandLogo()));
        }
        return new Brands(brandsList);
    }

    // Specialties
    public CachedSpecialtyGroup toSpecialtiesEntity(List<NameValueResponse> list) {
        // Specialties map id and name into CachedSpecialty. A null list gives an empty group.
        RealmList<CachedSpecialty> specialtiesList;
        if (list != null) {
            List<CachedSpecialty> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueResponse item : list) {
                mappedList.add(new CachedSpecialty(item.getId(), item.getName()));
            }
            specialtiesList = new RealmList<>();
            specialtiesList.addAll(mappedList);
        } else {
            specialtiesList = new RealmList<>();
        }
        return new CachedSpecialtyGroup(0, specialtiesList, 1, null);
    }

    public Specialties toSpecialtiesModel(CachedSpecialtyGroup specialtiesEntity) {
        Intrinsics.checkNotNullParameter(specialtiesEntity, "specialtiesEntity");

        List<CategorySchema> specialtiesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) specialtiesEntity.getSpecialtiesValue(), 10));
        // CachedSpecialty exposes idValue and nameValue, which become the two fields of a
        // CategorySchema, the same schema the country subdivision reader produces.
        for (CachedSpecialty item : specialtiesEntity.getSpecialtiesValue()) {
            specialtiesList.add(new CategorySchema(item.getIdValue(), item.getNameValue()));
        }
        return new Specialties(specialtiesList);
    }

    // Pathologies
    public PathologyGroup toPathologiesEntity(List<NameValueResponse> list) {
        // The third Pathology value is not taken from the response, so every pathology built here
        // starts with false.
        RealmList<Pathology> pathologiesList;
        if (list != null) {
            List<Pathology> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueResponse item : list) {
                mappedList.add(new Pathology(item.getId(), item.getName(), false, 4, null));
            }
            pathologiesList = new RealmList<>();
            pathologiesList.addAll(mappedList);
        } else {
            pathologiesList = new RealmList<>();
        }
        return new PathologyGroup(0, pathologiesList, 1, null);
    }

    public Pathologies toPathologiesModel(PathologyGroup pathologiesEntity) {
        Intrinsics.checkNotNullParameter(pathologiesEntity, "pathologiesEntity");

        List<Filter> pathologiesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) pathologiesEntity.getPathologies(), 10));
        for (Pathology item : pathologiesEntity.getPathologies()) {
            // Each Pathology becomes a Filter whose third argument is isActive, so the flag set
            // when the entity was built is what the Filter receives.
            pathologiesList.add(new Filter(item.getId(), item.getName(), item.isActive()));
        }
        return new Pathologies(pathologiesList);
    }

    // Bibliographies
    public BibliographyTypesCatalog toBibliographiesEntity(List<NameValueResponse> list) {
        // Bibliography types follow the pathology pattern: id and name come from the response, and
        // the flag argument is always false.
        RealmList<BibliographyTypeEntity> bibliographiesList;
        if (list != null) {
            List<BibliographyTypeEntity> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueResponse item : list) {
                mappedList.add(new BibliographyTypeEntity(item.getId(), item.getName(), false, 4, null));
            }
            bibliographiesList = new RealmList<>();
            bibliographiesList.addAll(mappedList);
        } else {
            bibliographiesList = new RealmList<>();
        }
        return new BibliographyTypesCatalog(0, bibliographiesList, 1, null);
    }

    public Bibliographies toBibliographyTypesModel(BibliographyTypesCatalog bibliographyTypesEntity) {
        Intrinsics.checkNotNullParameter(bibliographyTypesEntity, "bibliographyTypesEntity");

        List<Filter> bibliographyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) bibliographyTypesEntity.getBibliographyTypes(), 10));
        for (BibliographyTypeEntity item : bibliographyTypesEntity.getBibliographyTypes()) {
            // The flag passed to Filter comes from isActive on the cache entity.
            bibliographyList.add(new Filter(item.getBibliographyTypeId(), item.getBibliographyTypeName(), item.isActive()));
        }
        return new Bibliographies(bibliographyList);
    }

    // Categories
    public CapsuleTypeCatalog toCategoriesEntity(List<NameValueResponse> list) {
        // Capsule types are stored as CapsuleTypeEntity with id and name. This class maps them
        // only in the response-to-cache direction.
        RealmList<CapsuleTypeEntity> categoriesList;
        if (list != null) {
            List<CapsuleTypeEntity> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueResponse item : list) {
                mappedList.add(new CapsuleTypeEntity(item.getId(), item.getName()));
            }
            categoriesList = new RealmList<>();
            categoriesList.addAll(mappedList);
        } else {
            categoriesList = new RealmList<>();
        }
        return new CapsuleTypeCatalog(0, categoriesList, 1, null);
    }

    // Patient Sections
    public CachedPatient toPatientSectionsEntity(List<NameValueGtmResponse> list) {
        // Patient sections keep a third string, the gtm name, alongside id and name.
        RealmList<CachedPatientSection> patientSectionsList;
        if (list != null) {
            List<CachedPatientSection> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (NameValueGtmResponse item : list) {
                mappedList.add(new CachedPatientSection(item.getId(), item.getName(), item.getGtmName()));
            }
            patientSectionsList = new RealmList<>();
            patientSectionsList.addAll(mappedList);
        } else {
            patientSectionsList = new RealmList<>();
        }
        return new CachedPatient(0, patientSectionsList, 1, null);
    }

    public PatientSections toPatientSectionsModel(CachedPatient patientSectionsEntity) {
        Intrinsics.checkNotNullParameter(patientSectionsEntity, "patientSectionsEntity");

        List<CategoryGtmSchema> patientSectionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) patientSectionsEntity.getPatientSectionsValue(), 10));
        for (CachedPatientSection item : patientSectionsEntity.getPatientSectionsValue()) {
            // All three values, including the gtm name, go into CategoryGtmSchema in the same
            // order.
            patientSectionList.add(new CategoryGtmSchema(item.getIdValue(), item.getNameValue(), item.getGtmNameValue()));
        }
        return new PatientSections(patientSectionList);
    }

    // Country Subdivisions
    public CountrySubdivisionCatalog toCountrySubdivisionsEntity(Map<String, String> type) {
        // Unlike the list builders, this one requires its map, so a null map throws instead of
        // producing an empty catalog.
        Intrinsics.checkNotNullParameter(type, "type");

        // Entries are read in the map's own iteration order, so catalog order depends on the Map
        // implementation the caller passes. Map keys are unique, so no key appears twice. A map
        // with two entries yields two CountrySubdivisionEntity items, each with the key as the
        // first argument and the value as the second.
        List<CountrySubdivisionEntity> subdivisionsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) type.entrySet(), 10));
        for (Map.Entry<String, String> entry : type.entrySet()) {
            subdivisionsList.add(new CountrySubdivisionEntity(entry.getKey(), entry.getValue()));
        }

        // Only this builder fills its RealmList unconditionally, because its input cannot be null
        // after the check above.
        RealmList<CountrySubdivisionEntity> countrySubdivisionList = new RealmList<>();
        countrySubdivisionList.addAll(subdivisionsList);

        return new CountrySubdivisionCatalog(0, countrySubdivisionList, 1, null);
    }

    public CountrySubdivisions toCountrySubdivisionsModel(CountrySubdivisionCatalog countrySubdivisionsEntity) {
        Intrinsics.checkNotNullParameter(countrySubdivisionsEntity, "countrySubdivisionsEntity");

        List<CategorySchema> countrySubdivisionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) countrySubdivisionsEntity.getCountrySubdivisions(), 10));
        for (CountrySubdivisionEntity item : countrySubdivisionsEntity.getCountrySubdivisions()) {
            // lookupKey and lookupValue become the id and name of a CategorySchema.
            countrySubdivisionList.add(new CategorySchema(item.getLookupKey(), item.getLookupValue()));
        }
        return new CountrySubdivisions(countrySubdivisionList);
    }

    // Profile
    public PatientProfile toCatalogModel(CategoriesResponse categoriesResponse, Map<String, String> countrySubdivisionsResponse) {
        // Only the response object and the subdivision map must be non-null. Any list inside the
        // response may be null and then becomes an empty category.
        Intrinsics.checkNotNullParameter(categoriesResponse, "categoriesResponse");
        Intrinsics.checkNotNullParameter(countrySubdivisionsResponse, "countrySubdivisionsResponse");

        // The builders do not depend on one another, so the order of these calls does not change
        // the result. Each call allocates its own new objects.
        NutritionalProfile nutritionalInfoEntity = toNutritionalInfoEntity(categoriesResponse.getNutritionalInfo());
        InstructionGroup howToUseEntity = toHowToUseEntity(categoriesResponse.getHowToUse());
        AllergenCatalog allergensEntity = toAllergensEntity(categoriesResponse.getAllergens());
        PatientGroup patientsEntity = toPatientsEntity(categoriesResponse.getPatients());
        DietGroup dietsEntity = toDietsEntity(categoriesResponse.getDiets());
        BrandCatalog brandsEntity = toBrandsEntity(categoriesResponse.getBrands());
        CachedSpecialtyGroup specialtiesEntity = toSpecialtiesEntity(categoriesResponse.getSpecialties());
        PathologyGroup pathologiesEntity = toPathologiesEntity(categoriesResponse.getPathologies());
        BibliographyTypesCatalog bibliographyTypesEntity = toBibliographiesEntity(categoriesResponse.getBibTypes());
        // The capsule types list is passed to toCategoriesEntity, so despite the method's name its
        // result is a CapsuleTypeCatalog.
        CapsuleTypeCatalog capsuleTypeEntity = toCategoriesEntity(categoriesResponse.getCapsuleTypes());
        CachedPatient cachedPatientEntity = toPatientSectionsEntity(categoriesResponse.getPatientSections());
        CountrySubdivisionCatalog countrySubdivisionsEntity = toCountrySubdivisionsEntity(countrySubdivisionsResponse);

        // PatientProfile takes the entities in a different order from the build steps above. Match
        // each argument against the constructor's positions, not against the build order.
        return new PatientProfile(specialtiesEntity, bibliographyTypesEntity, capsuleTypeEntity, pathologiesEntity, cachedPatientEntity, countrySubdivisionsEntity, patientsEntity, dietsEntity, brandsEntity, nutritionalInfoEntity, howToUseEntity, allergensEntity);
    }

    public BibliographyTypesCatalog toFilterBibliographiesEntity(List<Filter> bibliographies) {
        // Turns a Filter list back into a bibliography types catalog. The name comes from
        // getFilterTag and the flag from isFavorite. The list must be non-null, and an empty list
        // gives an empty catalog.
        Intrinsics.checkNotNullParameter(bibliographies, "bibliographies");

        List<BibliographyTypeEntity> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) bibliographies, 10));
        for (Filter item : bibliographies) {
            // Uses the three-argument constructor, so the flag is stored as the Filter holds it,
            // whereas toBibliographiesEntity always passes false.
            mappedList.add(new BibliographyTypeEntity(item.getId(), item.getFilterTag(), item.isFavorite()));
        }
        RealmList<BibliographyTypeEntity> bibliographiesList = new RealmList<>();
        bibliographiesList.addAll(mappedList);
        // The wrapper uses the same arguments as the response-based builder, so both paths produce
        // catalogs of the same shape.
        return new BibliographyTypesCatalog(0, bibliographiesList, 1, null);
    }

    public PathologyGroup toFilterPathologiesEntity(List<Filter> pathologies) {
        // Does the same for pathologies as the bibliography filter method does for bibliography
        // types. The list must be non-null.
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");

        List<Pathology> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) pathologies, 10));
        for (Filter item : pathologies) {
            // Each Pathology receives the filter's id, its filter tag as the name and its
            // isFavorite flag, kept in filter order.
            mappedList.add(new Pathology(item.getId(), item.getFilterTag(), item.isFavorite()));
        }
        RealmList<Pathology> pathologiesList = new RealmList<>();
        pathologiesList.addAll(mappedList);
        // The result has the same PathologyGroup shape as toPathologiesEntity, so either can be
        // passed to toPathologiesModel.
        return new PathologyGroup(0, pathologiesList, 1, null);
    }
}
