package com.lanrevo.wearenutrition.register.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class RegisterFragmentInjector {
    // Hands the view model factory to the fragment.
    public static void injectPresenter(RegisterFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
