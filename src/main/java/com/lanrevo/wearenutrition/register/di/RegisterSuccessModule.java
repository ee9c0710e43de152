package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.RegisterSuccessFragment;

/**
 * Only groups the subcomponent and builder types for RegisterSuccessFragment; neither declares
 * members.
 */
public abstract class RegisterSuccessModule {

  public interface RegisterSuccessSubcomponent extends b.a.b_2<RegisterSuccessFragment> {

    public interface Builder extends b.a.b_2.a_2<RegisterSuccessFragment> {
    }
  }
}
