/*
 * Declares the dagger.android injector for SearchCodeFragment, which lets that fragment's
 * dependencies be set by member injection.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchCodeFragment;

import dagger.android.AndroidInjector;

public abstract class SearchFragmentsModule {
    public interface SearchListFragmentSubcomponent extends AndroidInjector<SearchCodeFragment> {
        /**
         * The factory creates an injector bound to one SearchCodeFragment instance.
         */
        interface Builder extends AndroidInjector.Factory<SearchCodeFragment> {
        }
    }
}
