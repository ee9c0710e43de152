/*
 * Sets the fragment's public viewModelFactory field, which onCreate then requires to be non-null.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class SimplifiedDiagnosisProtocolFragmentInjector {
    public static void injectViewModelFactory(SimplifiedDiagnosisProtocolFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
