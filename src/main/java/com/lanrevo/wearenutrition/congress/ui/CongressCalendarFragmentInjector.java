/*
 * Assigns the view model factory to a CongressCalendarFragment by writing its public field, for
 * dependency injection.
 */
package com.lanrevo.wearenutrition.congress.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class CongressCalendarFragmentInjector {

    public static final void injectViewModelFactory( CongressCalendarFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
