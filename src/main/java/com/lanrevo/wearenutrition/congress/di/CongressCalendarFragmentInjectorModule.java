/*
 * Declares the Dagger Android subcomponent that injects CongressCalendarFragment; its nested
 * Builder extends AndroidInjector.Factory, the type Dagger uses to create that injector.
 */
package com.lanrevo.wearenutrition.congress.di;

import com.lanrevo.wearenutrition.congress.ui.CongressCalendarFragment;

import dagger.android.AndroidInjector;

public abstract class CongressCalendarFragmentInjectorModule {

    /**
     * Subcomponent to inject the {@link CongressCalendarFragment}
     */
    public interface CongressCalendarFragmentSubcomponent extends AndroidInjector<CongressCalendarFragment> {

        interface Builder extends AndroidInjector.Factory<CongressCalendarFragment> {
        }
    }
}
