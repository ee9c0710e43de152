/*
 * Static helpers that write the view-model factory and the fragment injector straight into
 * GuestActivityCallback's fields; both must be filled before its onCreate reads viewModelFactory.
 */
package com.lanrevo.wearenutrition.guestcontent.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

public final class GuestActivityInjector {
  public static void injectSupportFragmentInjector(GuestActivityCallback callback,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    callback.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectViewModelFactory(GuestActivityCallback callback, ViewModelFactory viewModelFactory) {
    callback.viewModelFactory = viewModelFactory;
  }
}
