/*
 * Writes a view-model factory straight into a VademecumFragment's public field, which must be set
 * before that fragment's onCreate runs.
 */
package com.lanrevo.wearenutrition.vademecum.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class FragmentInjector {
    public static void injectViewModelFactory(VademecumFragment vademecumFragment, ViewModelFactory viewModelFactory) {
        vademecumFragment.viewModelFactory = viewModelFactory;
    }
}
