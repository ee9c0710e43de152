package com.lanrevo.wearenutrition.bibliography.di;

import com.lanrevo.wearenutrition.bibliography.ui.BibliographyListFragment;

/**
 * Same shape as the detail subcomponent, tied to BibliographyListFragment.
 */
public abstract class BibliographyFragmentSubcomponent {

  public interface BibliographyFragmentSubcomponentFactory extends b.a.b_2<BibliographyListFragment> {

    public interface BibliographyFragmentSubcomponentBuilder extends b.a.b_2.a_2<BibliographyListFragment> {

    }
  }
}
