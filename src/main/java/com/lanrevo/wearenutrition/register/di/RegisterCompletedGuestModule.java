package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.RegisterCompletedGuestFragment;

/**
 * Only groups the subcomponent and builder types for RegisterCompletedGuestFragment; neither
 * declares members.
 */
public abstract class RegisterCompletedGuestModule {

  public interface RegisterCompletedGuestSubcomponent extends b.a.b_2<RegisterCompletedGuestFragment> {

    public interface Builder extends b.a.b_2.a_2<RegisterCompletedGuestFragment> {
    }
  }
}
