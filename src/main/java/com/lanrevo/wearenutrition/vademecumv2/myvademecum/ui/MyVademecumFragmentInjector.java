/*
 * Assigns the ViewModelFactory to the fragment's public field; this must happen before onCreate,
 * where initViewModel reads it.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class MyVademecumFragmentInjector {
    public static void injectViewModelFactory(MyVademecumFragment myVademecumFragment, ViewModelFactory viewModelFactory) {
        myVademecumFragment.viewModelFactory = viewModelFactory;
    }
}
