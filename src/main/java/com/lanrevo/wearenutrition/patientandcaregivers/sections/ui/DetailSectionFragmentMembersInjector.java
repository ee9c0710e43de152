/*
 * Writes the given view-model factory straight into a detail fragment's field, with no checks on
 * either argument.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class DetailSectionFragmentMembersInjector {
   public static void injectViewModelFactory(DetailSectionFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
