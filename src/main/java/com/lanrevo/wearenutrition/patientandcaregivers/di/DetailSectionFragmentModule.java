/*
 * Declares an AndroidInjector type for DetailSectionFragment together with a nested
 * AndroidInjector.Factory type that creates such an injector for a given fragment instance.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.di;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.DetailSectionFragment;

import dagger.android.AndroidInjector;

public abstract class DetailSectionFragmentModule {
    public interface DetailSectionFragmentSubcomponent extends AndroidInjector<DetailSectionFragment> {
        interface DetailSectionFragmentSubcomponentFactory extends AndroidInjector.Factory<DetailSectionFragment> {}
    }
}
