/*
 * Assigns the fragment's viewModelFactory field from outside, so an injector can supply it after
 * the fragment is constructed.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class VademecumV2SearchHomeFragmentInjector {
  public static void injectViewModelFactory(VademecumV2SearchHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
