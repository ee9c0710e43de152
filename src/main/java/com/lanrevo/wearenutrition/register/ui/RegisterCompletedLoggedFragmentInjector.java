package com.lanrevo.wearenutrition.register.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class RegisterCompletedLoggedFragmentInjector {
    // Hands the view model factory to the fragment.
    public static void injectPresenter(RegisterCompletedLoggedFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
