/*
 * Declares the RxJava contract for patient and caregiver content: two refresh operations that
 * report only completion or failure, and getters that each deliver one result as a Single, mostly
 * the list wrappers from the model package plus two register-form types.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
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

public interface PatientContentRepository {

    /**
     * Carries no data, only completion or an error.
     */
    Completable refresh();

    /**
     * Same signal as refresh(), but hands a Filters object to the implementation.
     */
    Completable refresh(Filters params);

    Single<Specialties> getSpecialties();

    Single<Pathologies> getPathologies();

    Single<Bibliographies> getBibliographies();

    Single<PatientSections> getPatientSections();

    /**
     * Returns the register package's CountrySubdivisions type, not a content-model wrapper.
     */
    Single<CountrySubdivisions> getRegisterCategories();

    Single<Patients> getPatients();

    Single<Diets> getDiets();

    Single<Brands> getBrands();

    Single<NutritionalInfo> getNutritionalInfo();

    Single<HowToUse> getHowToUse();

    Single<Allergens> getAllergens();

    /**
     * Also drawn from the register package, yielding a RegisterForm.
     */
    Single<RegisterForm> getRegisterSchemas();
}
