package com.lanrevo.wearenutrition.vademecumv2.home.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

/**
 * Injects the view model factory into the home fragment.
 */
public final class HomeStateBinder {

    /**
     * Assigns the fragment field directly, replacing any factory set earlier.
     */
    public static void setState(HomeFragment2 fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
