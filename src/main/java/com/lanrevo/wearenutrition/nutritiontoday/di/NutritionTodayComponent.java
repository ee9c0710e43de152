/*
 * Dagger Android subcomponent contract for injecting NutritionTodayFragment; its nested Builder is
 * the factory that creates that injector.
 */
package com.lanrevo.wearenutrition.nutritiontoday.di;

import com.lanrevo.wearenutrition.nutritiontoday.ui.NutritionTodayFragment;

import dagger.android.AndroidInjector;

public abstract class NutritionTodayComponent {
    public interface Component extends AndroidInjector<NutritionTodayFragment> {
        interface Builder extends AndroidInjector.Factory<NutritionTodayFragment> {
        }
    }
}
