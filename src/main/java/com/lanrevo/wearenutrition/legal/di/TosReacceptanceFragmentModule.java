/*
 * Declares the injector type for TosReacceptanceFragment, with a Builder that is an
 * AndroidInjector.Factory for that fragment; the outer class holds no members of its own.
 */
package com.lanrevo.wearenutrition.legal.di;

import com.lanrevo.wearenutrition.legal.ui.TosReacceptanceFragment;

import dagger.android.AndroidInjector;

public abstract class TosReacceptanceFragmentModule {

    public interface TosReacceptanceFragmentSubcomponent extends AndroidInjector<TosReacceptanceFragment> {
        interface Builder extends AndroidInjector.Factory<TosReacceptanceFragment> {}
    }
}
