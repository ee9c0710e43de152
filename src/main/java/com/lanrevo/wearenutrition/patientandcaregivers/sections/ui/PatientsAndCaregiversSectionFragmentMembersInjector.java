/*
 * Writes the given view-model factory straight into the section list fragment's field, with no
 * null check, replacing any value already there.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class PatientsAndCaregiversSectionFragmentMembersInjector {
    public static void injectViewModelFactory(PatientsAndCaregiversSectionFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
