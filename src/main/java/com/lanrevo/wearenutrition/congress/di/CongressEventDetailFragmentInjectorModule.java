/*
 * Declares the Dagger Android subcomponent that injects CongressEventDetailFragment; its nested
 * Builder extends AndroidInjector.Factory, the type Dagger uses to create that injector.
 */
package com.lanrevo.wearenutrition.congress.di;

import com.lanrevo.wearenutrition.congress.ui.CongressEventDetailFragment;

import dagger.android.AndroidInjector;

public abstract class CongressEventDetailFragmentInjectorModule {

    /**
     * Subcomponent for the {@link CongressEventDetailFragment}
     */
    public interface CongressEventDetailFragmentSubcomponent extends AndroidInjector<CongressEventDetailFragment> {

        interface Builder extends AndroidInjector.Factory<CongressEventDetailFragment> {
        }
    }
}
