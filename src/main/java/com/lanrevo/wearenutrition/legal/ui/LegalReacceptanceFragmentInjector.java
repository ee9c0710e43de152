/*
 * Writes the given ViewModelFactory into a LegalReacceptanceFragment's viewModelFactory field and
 * touches no other state.
 */
package com.lanrevo.wearenutrition.legal.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class LegalReacceptanceFragmentInjector {
    public static void injectViewModelFactory(LegalReacceptanceFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
