/*
 * Turns the vademecum parameter entities (patients, diets, brands, nutritional info, how-to-use
 * entries and allergens) into UI models by copying fields one to one. toParamsListUI converts a
 * whole VademecumV2ParamsListItem into a VademecumV2ParamsListUI through the private per-item
 * helpers. The six public map methods each convert one list, and VademecumV2ViewModel calls them.
 * The object holds no state, so the one INSTANCE can be shared, and every conversion keeps list
 * order.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumAllergen;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumBrand;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumDiet;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumHowToUse;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumNutritionalInfo;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumV2ParamsListItem;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumPatient;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2AllergenUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2BrandUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2DietUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2HowToUseUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2NutritionalInfoUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2PatientUi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VademecumV2ModelMapper {
    /**
     * The private constructor below keeps this the only instance.
     */
    public static final VademecumV2ModelMapper INSTANCE = new VademecumV2ModelMapper();

    private VademecumV2ModelMapper() {
    }

    /**
     * Builds the six UI lists in a fixed order and passes them positionally to the
     * VademecumV2ParamsListUI constructor, so that order must match its parameters. Unlike the map
     * methods, it has no null check: every getter on from must return a non-null list, or the
     * iterator() call throws NullPointerException.
     */
    public final VademecumV2ParamsListUI toParamsListUI(VademecumV2ParamsListItem from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<VademecumPatient> patients = from.getPatients();
        // collectionSizeOrDefault returns the size of a Collection, so the ArrayList is sized
        // exactly. For example, 3 patients give capacity 3, and an empty list gives an empty
        // result rather than null.
        Collection<VademecumV2PatientUi> patientDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(patients, 10));
        Iterator<VademecumPatient> patientIterator = patients.iterator();
        while (patientIterator.hasNext()) {
            VademecumPatient patient = patientIterator.next();
            // Calls go through INSTANCE rather than this; both refer to the same object.
            patientDestination.add(INSTANCE.toUiItem(patient));
        }
        // The cast targets the ArrayList created above, so it cannot fail.
        List<VademecumV2PatientUi> uiPatients = (List<VademecumV2PatientUi>) patientDestination;
        List<VademecumDiet> diets = from.getDiets();
        Collection<VademecumV2DietUi> dietDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(diets, 10));
        Iterator<VademecumDiet> dietIterator = diets.iterator();
        while (dietIterator.hasNext()) {
            VademecumDiet diet = dietIterator.next();
            // Diets go through toUiSection, which does the same field copy that mapSections does
            // inline.
            dietDestination.add(INSTANCE.toUiSection(diet));
        }
        List<VademecumV2DietUi> uiDiets = (List<VademecumV2DietUi>) dietDestination;
        List<VademecumBrand> brands = from.getBrands();
        Collection<VademecumV2BrandUi> brandDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brands, 10));
        Iterator<VademecumBrand> brandIterator = brands.iterator();
        while (brandIterator.hasNext()) {
            VademecumBrand brand = brandIterator.next();
            // Brand UI models carry only id, name and logo.
            brandDestination.add(INSTANCE.toUiBlock(brand));
        }
        List<VademecumV2BrandUi> uiBlocks = (List<VademecumV2BrandUi>) brandDestination;
        List<VademecumNutritionalInfo> nutritionalInfo = from.getNutritionalInfo();
        Collection<VademecumV2NutritionalInfoUi> nutritionalInfoDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nutritionalInfo, 10));
        Iterator<VademecumNutritionalInfo> nutritionalInfoIterator = nutritionalInfo.iterator();
        while (nutritionalInfoIterator.hasNext()) {
            VademecumNutritionalInfo info = nutritionalInfoIterator.next();
            // Nutritional info, how-to-use and allergen entries each map to id and name only.
            nutritionalInfoDestination.add(INSTANCE.toUiEntry(info));
        }
        List<VademecumV2NutritionalInfoUi> uiEntries = (List<VademecumV2NutritionalInfoUi>) nutritionalInfoDestination;
        // How-to-use entries map through toUiTag, and the result fills the fifth constructor slot.
        List<VademecumHowToUse> howToUse = from.getHowToUse();
        Collection<VademecumV2HowToUseUi> howToUseDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(howToUse, 10));
        Iterator<VademecumHowToUse> howToUseIterator = howToUse.iterator();
        while (howToUseIterator.hasNext()) {
            VademecumHowToUse usage = howToUseIterator.next();
            howToUseDestination.add(INSTANCE.toUiTag(usage));
        }
        List<VademecumV2HowToUseUi> uiTags = (List<VademecumV2HowToUseUi>) howToUseDestination;
        List<VademecumAllergen> allergens = from.getAllergens();
        Collection<VademecumV2AllergenUi> allergenDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allergens, 10));
        Iterator<VademecumAllergen> allergenIterator = allergens.iterator();
        while (allergenIterator.hasNext()) {
            VademecumAllergen allergen = allergenIterator.next();
            allergenDestination.add(INSTANCE.toUiNote(allergen));
        }
        return new VademecumV2ParamsListUI(uiPatients, uiDiets, uiBlocks, uiEntries, uiTags, (List<VademecumV2AllergenUi>) allergenDestination);
    }

    /**
     * Copies id, name, shortname, icon and banner in that order. The UI constructor takes them
     * positionally, so this order must match its parameter order.
     */
    private final VademecumV2PatientUi toUiItem(VademecumPatient patient) {
        return new VademecumV2PatientUi(patient.getId(), patient.getName(), patient.getShortname(), patient.getIcon(), patient.getBanner());
    }

    private final VademecumV2DietUi toUiSection(VademecumDiet diet) {
        return new VademecumV2DietUi(diet.getId(), diet.getName(), diet.getShortname(), diet.getIcon(), diet.getBanner());
    }

    private final VademecumV2BrandUi toUiBlock(VademecumBrand brand) {
        return new VademecumV2BrandUi(brand.getId(), brand.getName(), brand.getLogo());
    }

    private final VademecumV2NutritionalInfoUi toUiEntry(VademecumNutritionalInfo info) {
        return new VademecumV2NutritionalInfoUi(info.getId(), info.getName());
    }

    private final VademecumV2HowToUseUi toUiTag(VademecumHowToUse usage) {
        return new VademecumV2HowToUseUi(usage.getId(), usage.getName());
    }

    private final VademecumV2AllergenUi toUiNote(VademecumAllergen allergen) {
        return new VademecumV2AllergenUi(allergen.getId(), allergen.getName());
    }

    /**
     * Returns null for a null list instead of an empty one, and VademecumV2ViewModel posts that
     * null straight into its LiveData, so observers must handle null. The element copy repeats
     * toUiItem inline, so any change to the patient fields must be made in both places.
     */
    public final List<VademecumV2PatientUi> mapItems(List<VademecumPatient> list) {
        if (list != null) {
            // Sized exactly as in toParamsListUI; an empty input list gives an empty, non-null
            // result.
            Collection<VademecumV2PatientUi> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<VademecumPatient> iterator = list.iterator();
            while (iterator.hasNext()) {
                VademecumPatient patient = iterator.next();
                destination.add(new VademecumV2PatientUi(patient.getId(), patient.getName(), patient.getShortname(), patient.getIcon(), patient.getBanner()));
            }
            return (List<VademecumV2PatientUi>) destination;
        }
        return null;
    }

    /**
     * Follows the same null-in, null-out rule as mapItems, and diets copy the same five fields as
     * patients; keep this in step with toUiSection.
     */
    public final List<VademecumV2DietUi> mapSections(List<VademecumDiet> list) {
        if (list != null) {
            Collection<VademecumV2DietUi> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<VademecumDiet> iterator = list.iterator();
            while (iterator.hasNext()) {
                VademecumDiet diet = iterator.next();
                destination.add(new VademecumV2DietUi(diet.getId(), diet.getName(), diet.getShortname(), diet.getIcon(), diet.getBanner()));
            }
            return (List<VademecumV2DietUi>) destination;
        }
        return null;
    }

    /**
     * Null in gives null out; the copy must stay in step with toUiBlock.
     */
    public final List<VademecumV2BrandUi> mapBlocks(List<VademecumBrand> list) {
        if (list != null) {
            Collection<VademecumV2BrandUi> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<VademecumBrand> iterator = list.iterator();
            while (iterator.hasNext()) {
                VademecumBrand brand = iterator.next();
                destination.add(new VademecumV2BrandUi(brand.getId(), brand.getName(), brand.getLogo()));
            }
            return (List<VademecumV2BrandUi>) destination;
        }
        return null;
    }

    /**
     * Null in gives null out; the copy must stay in step with toUiEntry.
     */
    public final List<VademecumV2NutritionalInfoUi> mapEntries(List<VademecumNutritionalInfo> list) {
        if (list != null) {
            Collection<VademecumV2NutritionalInfoUi> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<VademecumNutritionalInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                VademecumNutritionalInfo info = iterator.next();
                destination.add(new VademecumV2NutritionalInfoUi(info.getId(), info.getName()));
            }
            return (List<VademecumV2NutritionalInfoUi>) destination;
        }
        return null;
    }

    /**
     * Null in gives null out; the copy must stay in step with toUiTag.
     */
    public final List<VademecumV2HowToUseUi> mapTags(List<VademecumHowToUse> list) {
        if (list != null) {
            Collection<VademecumV2HowToUseUi> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<VademecumHowToUse> iterator = list.iterator();
            while (iterator.hasNext()) {
                VademecumHowToUse usage = iterator.next();
                destination.add(new VademecumV2HowToUseUi(usage.getId(), usage.getName()));
            }
            return (List<VademecumV2HowToUseUi>) destination;
        }
        return null;
    }

    /**
     * Null in gives null out; the copy must stay in step with toUiNote.
     */
    public final List<VademecumV2AllergenUi> mapNotes(List<VademecumAllergen> list) {
        if (list != null) {
            Collection<VademecumV2AllergenUi> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<VademecumAllergen> iterator = list.iterator();
            while (iterator.hasNext()) {
                VademecumAllergen allergen = iterator.next();
                destination.add(new VademecumV2AllergenUi(allergen.getId(), allergen.getName()));
            }
            return (List<VademecumV2AllergenUi>) destination;
        }
        return null;
    }
}
