/*
 * Assigns UserLoginFragment's injected fields directly. setViewModelFactory must run before the
 * fragment's onCreate, and setSharedPreferences before its first stop or back press.
 */
package com.lanrevo.wearenutrition.login.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import library.core.auth.data.PreferenceStore;

public final class UserLoginFragmentInjector {
   public static void setViewModelFactory(UserLoginFragment instance, ViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void setSharedPreferences(UserLoginFragment instance, PreferenceStore sharedPreferences) {
      instance.sharedPreferences = sharedPreferences;
   }
}
