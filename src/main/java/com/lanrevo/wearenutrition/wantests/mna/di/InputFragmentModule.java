/*
 * Declares the Dagger-Android injector interface and its factory for MnaTestInputFragment, nesting
 * both inside an abstract holder class.
 */
package com.lanrevo.wearenutrition.wantests.mna.di;

import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestInputFragment;

import dagger.android.AndroidInjector;

public abstract class InputFragmentModule {

    public interface InputFragmentSubcomponent extends AndroidInjector<MnaTestInputFragment> {
        interface InputFragmentSubcomponentBuilder extends AndroidInjector.Factory<MnaTestInputFragment> {}
    }

}
