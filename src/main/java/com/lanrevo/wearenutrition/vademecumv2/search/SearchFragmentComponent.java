/*
 * Declares a Dagger AndroidInjector subcomponent, with its Factory, that performs member injection
 * into VademecumV2SearchResultFragment; the outer abstract class only nests it.
 */
package com.lanrevo.wearenutrition.vademecumv2.search;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.vademecumv2.search.ui.VademecumV2SearchResultFragment;

public abstract class SearchFragmentComponent {

  public interface SearchFragmentSubcomponent extends AndroidInjector<VademecumV2SearchResultFragment> {
    interface Factory extends AndroidInjector
        .Factory<VademecumV2SearchResultFragment> {
    }
  }
}
