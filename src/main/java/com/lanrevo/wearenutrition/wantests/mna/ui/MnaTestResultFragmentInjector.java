/*
 * Sets the given ViewModelFactory directly on MnaTestResultFragment's public viewModelFactory
 * field, without checking either argument.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class MnaTestResultFragmentInjector {
   public static void inject(MnaTestResultFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
