/*
 * Declares the dagger.android injector for VademecumV2SearchHomeFragment, which lets its
 * dependencies be injected into its members.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.ui.VademecumV2SearchHomeFragment;

import dagger.android.AndroidInjector;

public abstract class SearchHomeFragmentModule {
    public interface SearchHomeFragmentSubcomponent extends AndroidInjector<VademecumV2SearchHomeFragment> {
        /**
         * create(instance) yields an injector for one specific home fragment.
         */
        interface Builder extends AndroidInjector.Factory<VademecumV2SearchHomeFragment> {
        }
    }
}
