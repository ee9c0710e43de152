/*
 * Dagger-Android declarations for the filter fragment: the nested interface injects
 * VademecumV2FilterFragment, and its Factory creates that injector.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.di;

import com.lanrevo.wearenutrition.vademecumv2.filter.ui.VademecumV2FilterFragment;

import dagger.android.AndroidInjector;

public abstract class FilterFragmentSubcomponent {

    public interface VademecumV2FilterFragmentSubcomponent extends AndroidInjector<VademecumV2FilterFragment> {

        interface Factory extends AndroidInjector.Factory<VademecumV2FilterFragment> {}
    }
}
