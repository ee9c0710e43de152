/*
 * Sets the detail fragment's viewModelFactory field to the factory passed in, replacing any value
 * it held before.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class DetailFragmentInjector {
    public static void inject(VademecumV2BibliographyDetailFragment injectee,
                              ViewModelFactory viewModelFactory) {
        injectee.viewModelFactory = viewModelFactory;
    }
}
