/*
 * Holds the Dagger-Android injector interface for MnaTestResultFragment together with the factory
 * interface that creates that injector.
 */
package com.lanrevo.wearenutrition.wantests.mna.di;

import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestResultFragment;

import dagger.android.AndroidInjector;

public abstract class ResultFragmentModule {

    public interface ResultFragmentSubcomponent extends AndroidInjector<MnaTestResultFragment> {
        interface ResultFragmentSubcomponentBuilder extends AndroidInjector.Factory<MnaTestResultFragment> {}
    }

}
