package com.lanrevo.wearenutrition.register.di;

import com.lanrevo.wearenutrition.register.ui.EmailConfirmationFragment;

/**
 * Only groups the subcomponent and builder types for EmailConfirmationFragment; neither declares
 * members.
 */
public abstract class EmailConfirmationModule {

  public interface EmailConfirmationSubcomponent extends b.a.b_2<EmailConfirmationFragment> {

    public interface Builder extends b.a.b_2.a_2<EmailConfirmationFragment> {
    }
  }
}
