/*
 * Sets the given ViewModelFactory on the fragment's viewModelFactory field; the injector holds no
 * state of its own.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class VademecumV2SearchResultFragmentInjector {
  public static void injectPresenter(VademecumV2SearchResultFragment fragment, ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
