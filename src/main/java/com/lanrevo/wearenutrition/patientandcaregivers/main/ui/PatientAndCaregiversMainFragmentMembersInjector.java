/*
 * Static setter for the fragment's injected factory: it writes the field directly, with no check,
 * so a null argument is stored as is.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class PatientAndCaregiversMainFragmentMembersInjector {
    /**
     * Assigns the factory directly. It has to run before the fragment first uses viewModelFactory.
     */
    public static void injectViewModelFactory(PatientAndCaregiversMainFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
