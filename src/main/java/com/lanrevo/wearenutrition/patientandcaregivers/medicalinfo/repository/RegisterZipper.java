/*
 * Stateless zip function, shared through INSTANCE, that builds the registration form from the
 * subdivisions and specialties that getRegisterSchemas loads together. It copies the id and name
 * of each category schema into the form's own subdivision and specialty types, keeping the source
 * order, and does not filter or remove duplicates.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.patientandcaregivers.content.model.CategorySchema;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;
import com.lanrevo.wearenutrition.register.form.CountrySubdivision;
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions;
import com.lanrevo.wearenutrition.register.form.RegisterForm;
import com.lanrevo.wearenutrition.register.form.Specialty;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

final class RegisterZipper implements BiFunction<CountrySubdivisions, Specialties, RegisterForm> {
    public static final RegisterZipper INSTANCE = new RegisterZipper();

    @Override
    public RegisterForm apply(CountrySubdivisions countrySubdivisions, Specialties specialties) {
        // For example, three subdivision schemas give three regions in the same order; an empty
        // subdivision list gives an empty regions list rather than an error.
        List<CountrySubdivision> regions = new ArrayList<>();
        for (CategorySchema schema : countrySubdivisions.getCountrySubdivisionList()) {
            regions.add(new CountrySubdivision(schema.getCategoryId(), schema.getCategoryName()));
        }
        // Every specialty schema becomes one Specialty built from the same id and name pair as the
        // regions above.
        List<Specialty> specialtyList = new ArrayList<>();
        for (CategorySchema schema : specialties.getSpecialties()) {
            specialtyList.add(new Specialty(schema.getCategoryId(), schema.getCategoryName()));
        }
        // The constructor takes specialties first and regions second, which is the reverse of the
        // order this method receives them in.
        return new RegisterForm(specialtyList, regions);
    }
}
