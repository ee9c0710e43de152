/*
 * Declares the dagger.android injector for SearchProductFragment, so that fragment can be filled
 * by member injection.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchProductFragment;

import dagger.android.AndroidInjector;

public abstract class SearchProductFragmentModule {
    public interface SearchProductFragmentSubcomponent extends AndroidInjector<SearchProductFragment> {
        /**
         * create(instance) returns the injector bound to that single product fragment.
         */
        interface Builder extends AndroidInjector.Factory<SearchProductFragment> {
        }
    }
}
