/*
 * Declares the injector type for LegalReacceptanceFragment, with a Builder that is an
 * AndroidInjector.Factory for that fragment; the outer class holds no members of its own.
 */
package com.lanrevo.wearenutrition.legal.di;

import com.lanrevo.wearenutrition.legal.ui.LegalReacceptanceFragment;

import dagger.android.AndroidInjector;

public abstract class LegalReacceptanceFragmentModule {

    public interface LegalReacceptanceFragmentSubcomponent extends AndroidInjector<LegalReacceptanceFragment> {
        interface Builder extends AndroidInjector.Factory<LegalReacceptanceFragment> {}
    }
}
