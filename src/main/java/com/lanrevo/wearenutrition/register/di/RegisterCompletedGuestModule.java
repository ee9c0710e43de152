/*
 * Dagger-android subcomponent and factory interface for injecting RegisterCompletedGuestFragment;
 * the enclosing abstract class declares no bindings of its own.
 */
package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.RegisterCompletedGuestFragment;

public abstract class RegisterCompletedGuestModule {

  public interface RegisterCompletedGuestSubcomponent extends dagger.android.AndroidInjector<RegisterCompletedGuestFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<RegisterCompletedGuestFragment> {
    }
  }
}
