/*
 * Dagger-android subcomponent and factory for injecting TosRegisterFragment, a legal-package
 * fragment; the outer class declares no bindings.
 */
package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.legal.ui.TosRegisterFragment;

public abstract class TosRegisterModule {

  public interface TosRegisterSubcomponent extends dagger.android.AndroidInjector<TosRegisterFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<TosRegisterFragment> {
    }
  }
}
