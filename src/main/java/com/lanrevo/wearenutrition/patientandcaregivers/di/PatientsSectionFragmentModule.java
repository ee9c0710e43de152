/*
 * Declares an AndroidInjector type for PatientsAndCaregiversSectionFragment and a nested
 * AndroidInjector.Factory type that creates that injector for a given fragment instance.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.di;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.PatientsAndCaregiversSectionFragment;

import dagger.android.AndroidInjector;

public abstract class PatientsSectionFragmentModule {

    public interface PatientsSectionFragmentSubcomponent extends AndroidInjector<PatientsAndCaregiversSectionFragment> {
        interface PatientsSectionFragmentSubcomponentFactory extends AndroidInjector.Factory<PatientsAndCaregiversSectionFragment> {}
    }
}
