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

import io.c.b_2;
import io.c.x;

/**
 * Source of the patient and caregiver content catalogues. Each getter yields one model wrapper,
 * and most of those wrappers live in the model package.
 */
public interface PatientContentRepository {

    b_2 refresh();

    b_2 refresh(Filters params);

    x<Specialties> getSpecialties();

    x<Pathologies> getPathologies();

    x<Bibliographies> getBibliographies();

    x<PatientSections> getPatientSections();

    /**
     * Despite its name, this yields CountrySubdivisions from the register form package, not a
     * category model from this package.
     */
    x<CountrySubdivisions> getRegisterCategories();

    x<Patients> getPatients();

    x<Diets> getDiets();

    x<Brands> getBrands();

    x<NutritionalInfo> getNutritionalInfo();

    x<HowToUse> getHowToUse();

    x<Allergens> getAllergens();

    /**
     * Yields RegisterForm, which also comes from the register form package rather than the model
     * package.
     */
    x<RegisterForm> getRegisterSchemas();
}
