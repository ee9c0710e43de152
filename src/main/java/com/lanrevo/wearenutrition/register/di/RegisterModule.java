/*
 * Dagger-android subcomponent and factory for injecting RegisterFragment; the outer abstract class
 * declares no bindings.
 */
package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.RegisterFragment;

public abstract class RegisterModule {

  public interface RegisterSubcomponent extends dagger.android.AndroidInjector<RegisterFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<RegisterFragment> {
    }
  }
}
