/*
 * Gives a BibliographyDetailFragment its ViewModelFactory by writing it straight into the
 * fragment's viewModelFactory field.
 */
package com.lanrevo.wearenutrition.bibliography.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class BibliographyDetailFragmentInjector {
    public static void injectPresenter(BibliographyDetailFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
