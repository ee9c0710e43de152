/*
 * Groups the Dagger Android injector interfaces for BibliographyDetailFragment: an AndroidInjector
 * for that fragment and a nested AndroidInjector.Factory for it.
 */
package com.lanrevo.wearenutrition.bibliography.di;

import com.lanrevo.wearenutrition.bibliography.ui.BibliographyDetailFragment;

public abstract class BibliographyDetailFragmentSubcomponent {

  public interface BibliographyDetailFragmentSubcomponentFactory extends dagger.android.AndroidInjector<BibliographyDetailFragment> {

    public interface BibliographyDetailFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<BibliographyDetailFragment> {

    }
  }
}
