/*
 * Declares the Dagger-Android injector and its creating factory for MnaTestFragment, both nested
 * in an abstract holder class.
 */
package com.lanrevo.wearenutrition.wantests.mna.di;

import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestFragment;

import dagger.android.AndroidInjector;

public abstract class TestFragmentModule {

    public interface TestFragmentSubcomponent extends AndroidInjector<MnaTestFragment> {
        interface TestFragmentSubcomponentBuilder extends AndroidInjector.Factory<MnaTestFragment> {}
    }

}
