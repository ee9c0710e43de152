/*
 * Assigns the view model factory to a CongressEventDetailFragment by writing its public field;
 * getViewModelFactory throws until this has run.
 */
package com.lanrevo.wearenutrition.congress.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class CongressEventDetailFragmentInjector {

    public static final void injectViewModelFactory( CongressEventDetailFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
