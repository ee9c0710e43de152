/*
 * Serves every patient content catalog from the local cache and fills that cache from the network
 * when it is stale or empty. Each getter reads one record from the cache and, if nothing is there,
 * runs a full sync before reading it again, then maps the entity to its content model. A full sync
 * fetches categories and country subdivisions together, stores the zipped profile, and only then
 * sets the categories-updated flag in the bibliography store; refresh reads that flag to decide
 * whether to sync again.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.bibliography.cache.BibliographyStore;
import com.lanrevo.wearenutrition.common.countries.CountrySubdivisionCatalog;
import com.lanrevo.wearenutrition.common.response.category.CategoriesResponse;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
import com.lanrevo.wearenutrition.patientandcaregivers.cache.CacheRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.cache.model.PatientProfile;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.InfoRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.entitymapping.EntityMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Allergens;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Bibliographies;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Brands;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Diets;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.HowToUse;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.NutritionalInfo;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.PatientSections;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Patients;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions;
import com.lanrevo.wearenutrition.register.form.RegisterForm;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import library.core.common.extensions.RxSchedulersKt;

/**
 * Repository to get all the information of the app. Coming from remote or from local
 */
public final class MedicalInfoRepository implements PatientContentRepository {
    /**
     * Remote source for categories and country subdivisions; it is only reached through
     * syncCompletable or insertCountrySubdivisions.
     */
    private final InfoRepository medicalInfoNetworkDS;
    /**
     * Local cache that every getter reads from and every sync writes into.
     */
    private final CacheRepository medicalInfoRealmDS;
    /**
     * Holds the categories-updated flag that refresh reads and syncCompletable sets.
     */
    private final BibliographyStore cacheRepository;

    public MedicalInfoRepository(InfoRepository medicalInfoNetworkDS,
                                 CacheRepository medicalInfoRealmDS,
                                 BibliographyStore cacheRepository) {
        this.medicalInfoNetworkDS = medicalInfoNetworkDS;
        this.medicalInfoRealmDS = medicalInfoRealmDS;
        this.cacheRepository = cacheRepository;
    }

    @Override
    public Completable refresh() {
        // The flag lookup is subscribed through the subscribeOnIO helper, so both the read and the
        // sync it may start begin off the caller's thread.
        return RxSchedulersKt.subscribeOnIO(cacheRepository.observeBibliographies())
                .flatMapCompletable(it -> {
                    List<Completable> completables = new ArrayList<>();
                    if (!it.getCategoriesUpdated()) {
                        //If categories are not up to date, we update all the whole information.
                        completables.add(syncCompletable());
                    }

                    // If the flag is already set the list is empty, and merging an empty list
                    // gives a Completable that completes at once with no network traffic.
                    return Completable.merge(completables);
                });
    }

    @Override
    public Single<Specialties> getSpecialties() {
        // The cache load either emits a value or completes empty; on empty, switchIfEmpty runs a
        // full sync and then loads again. If that second load is still empty, toSingle fails with
        // NoSuchElementException; a failed network call or insert propagates as the error instead.
        // The same cache-then-sync pattern is repeated by every getter below except
        // getRegisterCategories.
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadSpecialtyGroup())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadSpecialtyGroup()))
                .toSingle()
                .map(new SpecialtiesMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<Pathologies> getPathologies() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadPathologyGroup())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadPathologyGroup()))
                .toSingle()
                .map(new PathologiesMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<Bibliographies> getBibliographies() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadBibliographyTypes())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadBibliographyTypes()))
                .toSingle()
                .map(new BibliographyTypesMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<PatientSections> getPatientSections() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadPatient())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadPatient()))
                .toSingle()
                .map(new PatientSectionsMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<CountrySubdivisions> getRegisterCategories() {
        // Unlike the other getters, an empty cache here fetches only the country subdivisions
        // through insertCountrySubdivisions, not the full category sync, and it leaves the
        // categories-updated flag unchanged.
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadCountrySubdivisions())
                .switchIfEmpty(insertCountrySubdivisions().andThen(medicalInfoRealmDS.loadCountrySubdivisions()))
                .toSingle()
                .map(new CountrySubdivisionsMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<Patients> getPatients() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadPatientGroup())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadPatientGroup()))
                .toSingle()
                .map(new PatientsMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<Diets> getDiets() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadDietGroup())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadDietGroup()))
                .toSingle()
                .map(new DietsMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<Brands> getBrands() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadBrandCatalog())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadBrandCatalog()))
                .toSingle()
                .map(new BrandsMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<NutritionalInfo> getNutritionalInfo() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadNutritionalProfile())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadNutritionalProfile()))
                .toSingle()
                .map(new NutritionalInfoMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<HowToUse> getHowToUse() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadHowToUse())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadHowToUse()))
                .toSingle()
                .map(new HowToUseMapper(EntityMapper.INSTANCE)::invoke);
    }

    @Override
    public Single<Allergens> getAllergens() {
        return RxSchedulersKt.observeOnMainThread(medicalInfoRealmDS.loadAllergenCatalog())
                .switchIfEmpty(syncCompletable().andThen(medicalInfoRealmDS.loadAllergenCatalog()))
                .toSingle()
                .map(new AllergensMapper(EntityMapper.INSTANCE)::invoke);
    }

    /**
     * Single.zip subscribes to both network calls, and any error in either one fails the whole
     * Completable. Because the flag is set with andThen, a failed fetch or insert leaves it unset,
     * so the next refresh syncs again.
     */
    private Completable syncCompletable() {
        return Single.zip(medicalInfoNetworkDS.getCategories(), medicalInfoNetworkDS.getCountrySubdivisions(), categoriesZipFunction())
                .flatMapCompletable(new InsertFunction(medicalInfoRealmDS)::invoke)
                .andThen(cacheRepository.setCategoriesUpdated());
    }

    /**
     * Stores the bibliography and pathology filters as two cache records; mergeWith subscribes to
     * both inserts and completes only after both have completed.
     */
    @Override
    public Completable refresh(Filters filters) {
        // Both lists are required; if either is null, nothing is written and the returned
        // Completable fails with InvalidObjectException.
        if (filters.getBibliographies() != null && filters.getPathologies() != null) {
            Completable bibliographiesInsert = medicalInfoRealmDS.insertRecord(EntityMapper.INSTANCE.toFilterBibliographiesEntity(filters.getBibliographies()));
            return bibliographiesInsert.mergeWith(medicalInfoRealmDS.insertRecord(EntityMapper.INSTANCE.toFilterPathologiesEntity(filters.getPathologies())));
        } else {
            return Completable.error(new InvalidObjectException("No nulls allowed"));
        }
    }

    @Override
    public Single<RegisterForm> getRegisterSchemas() {
        // Each of the two sources may fall back to its own network fetch; the form is built only
        // when both succeed, and a failure in either fails the Single.
        return Single.zip(getRegisterCategories(), getSpecialties(), registerZipFunction());
    }

    private BiFunction<CategoriesResponse, Map<String, String>, PatientProfile> categoriesZipFunction() {
        return CategoriesZipper.INSTANCE;
    }

    private BiFunction<CountrySubdivisions, Specialties, RegisterForm> registerZipFunction() {
        return RegisterZipper.INSTANCE;
    }

    /**
     * Fetches the subdivision map, converts it to a cache entity with EntityMapper.INSTANCE and
     * inserts it; it completes when the insert completes and fails if the fetch or the insert
     * fails.
     */
    private Completable insertCountrySubdivisions() {
        return medicalInfoNetworkDS.getCountrySubdivisions()
                .flatMapCompletable(it -> {
                    CountrySubdivisionCatalog countrySubdivisions = EntityMapper.INSTANCE.toCountrySubdivisionsEntity(it);
                    return medicalInfoRealmDS.insertRecord(countrySubdivisions);
                });
    }
}
