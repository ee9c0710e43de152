package com.lanrevo.wearenutrition.wantests.mna.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

/**
 * Sets the given ViewModelFactory directly on MnaTestSendMailFragment's public viewModelFactory
 * field, without checking either argument.
 */
public final class MnaTestSendMailFragmentInjector {
   public static void inject(MnaTestSendMailFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
