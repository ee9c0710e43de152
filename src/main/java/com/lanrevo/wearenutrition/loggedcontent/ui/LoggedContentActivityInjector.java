/*
 * Static setters for the three injected fields of LoggedContentActivityCallback; each assigns the
 * field directly, which is why those fields are not private, and stores whatever it is given, null
 * included.
 */
package com.lanrevo.wearenutrition.loggedcontent.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

import library.core.auth.data.PreferenceStore;

/**
 * Sets the injected fields of LoggedContentActivityCallback, before its onCreate reads them.
 */
public final class LoggedContentActivityInjector {
  public static void injectSupportFragmentInjector(LoggedContentActivityCallback callback,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    callback.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectViewModelFactory(LoggedContentActivityCallback callback, ViewModelFactory viewModelFactory) {
    callback.viewModelFactory = viewModelFactory;
  }

  /**
   * handleNotification reads this store during onCreate, so it must be set by then as well.
   */
  public static void injectSharedPreferences(LoggedContentActivityCallback callback, PreferenceStore sharedPreferences) {
    callback.sharedPreferences = sharedPreferences;
  }
}
