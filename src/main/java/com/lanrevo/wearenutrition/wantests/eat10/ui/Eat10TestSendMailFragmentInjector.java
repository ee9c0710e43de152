/*
 * Sets an Eat10TestSendMailFragment's view model factory by writing the given factory straight
 * into its public field.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class Eat10TestSendMailFragmentInjector {
   public static final void inject(Eat10TestSendMailFragment instance, ViewModelFactory factory) {
      instance.viewModelFactory = factory;
   }
}
