/*
 * Sets the list fragment's viewModelFactory field to the factory passed in, replacing any value it
 * held before.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class ListFragmentInjector {
    public static void inject(VademecumV2BibliographyListFragment injectee,
                              ViewModelFactory viewModelFactory) {
        injectee.viewModelFactory = viewModelFactory;
    }
}
