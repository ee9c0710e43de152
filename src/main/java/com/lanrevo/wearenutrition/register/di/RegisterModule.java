package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.RegisterFragment;

/**
 * Only groups the subcomponent and builder types for RegisterFragment; neither declares members.
 */
public abstract class RegisterModule {

  public interface RegisterSubcomponent extends b.a.b_2<RegisterFragment> {

    public interface Builder extends b.a.b_2.a_2<RegisterFragment> {
    }
  }
}
