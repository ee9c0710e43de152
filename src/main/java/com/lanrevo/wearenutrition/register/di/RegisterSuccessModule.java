/*
 * Dagger-android subcomponent and factory interface for injecting RegisterSuccessFragment; the
 * outer abstract class declares no bindings.
 */
package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.RegisterSuccessFragment;

public abstract class RegisterSuccessModule {

  public interface RegisterSuccessSubcomponent extends dagger.android.AndroidInjector<RegisterSuccessFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<RegisterSuccessFragment> {
    }
  }
}
