package com.lanrevo.wearenutrition.vademecumv2.search;

import b.a.b_2;

import com.lanrevo.wearenutrition.vademecumv2.search.ui.VademecumV2SearchResultFragment;

/**
 * Holds the subcomponent and its factory, both typed to VademecumV2SearchResultFragment.
 */
public abstract class SearchFragmentComponent {

  public interface SearchFragmentSubcomponent extends b_2<VademecumV2SearchResultFragment> {
    interface Factory extends b_2
        .a_2<VademecumV2SearchResultFragment> {
    }
  }
}
