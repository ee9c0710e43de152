/*
 * Writes the given ViewModelFactory into a LegalBaseFragment's public field, which that fragment's
 * onCreate later requires to be non-null.
 */
package com.lanrevo.wearenutrition.legal.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class LegalBaseFragmentInjector {
    public static void injectViewModelFactory(LegalBaseFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
