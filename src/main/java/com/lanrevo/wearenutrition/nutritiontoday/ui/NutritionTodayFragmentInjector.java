/*
 * Static helper that stores a ViewModelFactory into the fragment's public field; initViewModel in
 * onCreate throws unless this has run first.
 */
package com.lanrevo.wearenutrition.nutritiontoday.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

// Assigns the injected viewModelFactory field of NutritionTodayFragment.
public final class NutritionTodayFragmentInjector {
    public static void injectViewModelFactory(NutritionTodayFragment fragment,
                                              ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
