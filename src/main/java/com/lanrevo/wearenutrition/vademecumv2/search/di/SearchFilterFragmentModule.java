/*
 * Declares the dagger.android injector for NomenclatorFragment, so that fragment can receive its
 * dependencies through member injection.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.di;

import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.NomenclatorFragment;

import dagger.android.AndroidInjector;

public abstract class SearchFilterFragmentModule {
    public interface SearchFilterFragmentSubcomponent extends AndroidInjector<NomenclatorFragment> {
        /**
         * Its create(instance) call returns the AndroidInjector that fills that fragment's
         * injected members.
         */
        interface Builder extends AndroidInjector.Factory<NomenclatorFragment> {
        }
    }
}
