/*
 * Declares the app-wide injector, which can inject a WeAreNutritionApplication and is built only
 * through its nested Factory.
 */
package com.lanrevo.wearenutrition.di;

import android.app.Application;

import com.lanrevo.b.a.database.module.DatabaseModule;
import com.lanrevo.wearenutrition.WeAreNutritionApplication;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<Application> {
    void inject(WeAreNutritionApplication application);

    interface Factory {
        /**
         * Building the component needs both the Application and a ready DatabaseModule instance.
         */
        AppComponent create(
                Application application,
                DatabaseModule databaseModule
        );
    }
}
