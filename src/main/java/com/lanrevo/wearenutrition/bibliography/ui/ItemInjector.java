/*
 * Writes a ViewModelFactory straight into the viewModelFactory field of a
 * BibliographyListFragment.
 */
package com.lanrevo.wearenutrition.bibliography.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class ItemInjector {
    public static void injectPresenter(BibliographyListFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
