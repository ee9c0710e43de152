/*
 * Declares an AndroidInjector type for PatientAndCaregiversMainFragment and a nested
 * AndroidInjector.Factory type that creates that injector for a given fragment instance.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.di;

import com.lanrevo.wearenutrition.patientandcaregivers.main.ui.PatientAndCaregiversMainFragment;

import dagger.android.AndroidInjector;

public abstract class MainFragmentModule {

    public interface MainFragmentSubcomponent extends AndroidInjector<PatientAndCaregiversMainFragment> {
        interface MainFragmentSubcomponentFactory extends AndroidInjector.Factory<PatientAndCaregiversMainFragment> {}
    }
}
