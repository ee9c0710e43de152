/*
 * Sets the given ViewModelFactory directly on MnaTestFragment's public viewModelFactory field,
 * without checking either argument.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class MnaTestFragmentInjector {
   public static void inject(MnaTestFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
