/*
 * Dagger-android subcomponent and factory interface for injecting EmailConfirmationFragment; the
 * enclosing abstract class declares no bindings itself.
 */
package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.EmailConfirmationFragment;

public abstract class EmailConfirmationModule {

  public interface EmailConfirmationSubcomponent extends dagger.android.AndroidInjector<EmailConfirmationFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<EmailConfirmationFragment> {
    }
  }
}
