/*
 * Declares the injector for SimplifiedDiagnosisProtocolFragment: Subcomponent is an
 * AndroidInjector for that fragment and Builder is the matching AndroidInjector.Factory. Neither
 * adds members.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.di;

import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.ui.SimplifiedDiagnosisProtocolFragment;

import dagger.android.AndroidInjector;

public abstract class DiagnosisProtocolSubcomponent {

    public interface Subcomponent extends AndroidInjector<SimplifiedDiagnosisProtocolFragment> {
        interface Builder extends AndroidInjector.Factory<SimplifiedDiagnosisProtocolFragment> {
        }
    }
}
