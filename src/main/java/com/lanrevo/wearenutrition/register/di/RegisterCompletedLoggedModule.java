package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.RegisterCompletedLoggedFragment;

/**
 * Only groups the subcomponent and builder types for RegisterCompletedLoggedFragment; neither
 * declares members.
 */
public abstract class RegisterCompletedLoggedModule {

  public interface RegisterCompletedLoggedSubcomponent extends b.a.b_2<RegisterCompletedLoggedFragment> {

    public interface Builder extends b.a.b_2.a_2<RegisterCompletedLoggedFragment> {
    }
  }
}
