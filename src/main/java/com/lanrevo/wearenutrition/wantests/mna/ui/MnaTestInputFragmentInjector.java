/*
 * Sets the given ViewModelFactory directly on MnaTestInputFragment's public viewModelFactory
 * field, without checking either argument.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class MnaTestInputFragmentInjector {
   public static void inject(MnaTestInputFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
