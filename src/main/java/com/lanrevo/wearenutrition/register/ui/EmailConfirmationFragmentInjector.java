package com.lanrevo.wearenutrition.register.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

/**
 * Overwrites any factory already set on the fragment, including with null.
 */
public final class EmailConfirmationFragmentInjector {
    // Hands the view model factory to the fragment.
    public static void injectPresenter(EmailConfirmationFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
