/*
 * Lets code outside the fragment set the fragment's view-model factory field by assigning it
 * directly.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class FilterFragmentInjector {
   public static void injectViewModelFactory(VademecumV2FilterFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
