/*
 * Static setters that fill SplashActivity's public viewModelFactory and sharedPreferences fields
 * from outside the activity. Both must run before the activity reads these fields, or its property
 * checks throw.
 */
package com.lanrevo.wearenutrition.splash.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import library.core.auth.data.PreferenceStore;

public final class SplashActivityInjector {
  public static void setViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setSharedPreferences(SplashActivity instance,
      PreferenceStore sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
