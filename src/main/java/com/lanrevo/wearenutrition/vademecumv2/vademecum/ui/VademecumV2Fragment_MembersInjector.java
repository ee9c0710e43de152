/*
 * Writes the ViewModelFactory straight into the fragment's field, so that field cannot be private.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class VademecumV2Fragment_MembersInjector {
    public static void injectFragment(VademecumV2Fragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
