/*
 * Sets an Eat10TestInputFragment's view model factory by writing the given factory straight into
 * its public field.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class Eat10TestInputFragmentInjector {
   public static final void inject(Eat10TestInputFragment instance, ViewModelFactory factory) {
      instance.viewModelFactory = factory;
   }
}
