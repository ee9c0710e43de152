/*
 * Nests the Dagger-Android injector for MnaTestSendMailFragment, and the factory that creates it,
 * inside an abstract class used only as a container.
 */
package com.lanrevo.wearenutrition.wantests.mna.di;

import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestSendMailFragment;

import dagger.android.AndroidInjector;

public abstract class SendMailFragmentModule {

    public interface SendMailFragmentSubcomponent extends AndroidInjector<MnaTestSendMailFragment> {
        interface SendMailFragmentSubcomponentBuilder extends AndroidInjector.Factory<MnaTestSendMailFragment> {}
    }

}
