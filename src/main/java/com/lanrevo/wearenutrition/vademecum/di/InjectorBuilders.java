/*
 * Declares the Dagger AndroidInjector type for VademecumFragment and the nested factory type
 * Dagger uses to build those injectors.
 */
package com.lanrevo.wearenutrition.vademecum.di;

import com.lanrevo.wearenutrition.vademecum.ui.VademecumFragment;

import dagger.android.AndroidInjector;

public abstract class InjectorBuilders {
    // Injector for VademecumFragment.
    public interface Builder extends AndroidInjector<VademecumFragment> {
        interface Factory extends AndroidInjector.Factory<VademecumFragment> {}
    }
}
