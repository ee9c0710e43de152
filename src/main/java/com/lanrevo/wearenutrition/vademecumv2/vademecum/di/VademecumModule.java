/*
 * Declares the Dagger Android injector subcomponent and the factory used to inject
 * VademecumV2Fragment instances.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.di;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Fragment;

public abstract class VademecumModule {

    // Injector for the vademecum fragment
    public interface VademecumV2FragmentSubcomponent extends AndroidInjector<VademecumV2Fragment> {
        /**
         * Creates one injector for each fragment instance passed in.
         */
        interface Factory extends AndroidInjector.Factory<VademecumV2Fragment> {}
    }

}
