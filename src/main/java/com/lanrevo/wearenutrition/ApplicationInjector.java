/*
 * Static setters that write the activity injector and the image loader straight into the public
 * fields of a WeAreNutritionApplication, replacing any earlier value.
 */
package com.lanrevo.wearenutrition;

import dagger.android.DispatchingAndroidInjector;
import coil.ImageLoader;

/**
 * Sets the injected fields of the application
 */
public final class ApplicationInjector {
    /**
     * No null check is made, so a null argument is stored as is.
     */
    public static void setActivityInjector(WeAreNutritionApplication weAreNutritionApplication, DispatchingAndroidInjector<Object> activityInjector){
        weAreNutritionApplication.activityInjector = activityInjector;
    };

    public static void setImageLoader(WeAreNutritionApplication weAreNutritionApplication, ImageLoader imageLoader){
        weAreNutritionApplication.imageLoader = imageLoader;
    };
}
