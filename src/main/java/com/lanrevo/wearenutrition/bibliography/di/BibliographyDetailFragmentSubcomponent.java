package com.lanrevo.wearenutrition.bibliography.di;

import com.lanrevo.wearenutrition.bibliography.ui.BibliographyDetailFragment;

/**
 * Holds only the factory and builder types tied to BibliographyDetailFragment. It declares no
 * members of its own.
 */
public abstract class BibliographyDetailFragmentSubcomponent {

  public interface BibliographyDetailFragmentSubcomponentFactory extends b.a.b_2<BibliographyDetailFragment> {

    public interface BibliographyDetailFragmentSubcomponentBuilder extends b.a.b_2.a_2<BibliographyDetailFragment> {

    }
  }
}
