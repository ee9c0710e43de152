/*
 * Dagger-android subcomponent and factory interface for injecting RegisterCompletedLoggedFragment;
 * the enclosing abstract class holds no bindings of its own either.
 */
package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.RegisterCompletedLoggedFragment;

public abstract class RegisterCompletedLoggedModule {

  public interface RegisterCompletedLoggedSubcomponent extends dagger.android.AndroidInjector<RegisterCompletedLoggedFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<RegisterCompletedLoggedFragment> {
    }
  }
}
