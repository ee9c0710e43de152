package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.legal.ui.TosRegisterFragment;

/**
 * Only groups the subcomponent and builder types for TosRegisterFragment; neither declares
 * members.
 */
public abstract class TosRegisterModule {

  public interface TosRegisterSubcomponent extends b.a.b_2<TosRegisterFragment> {

    public interface Builder extends b.a.b_2.a_2<TosRegisterFragment> {
    }
  }
}
