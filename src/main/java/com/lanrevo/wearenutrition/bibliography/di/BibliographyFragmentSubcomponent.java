/*
 * Groups the Dagger Android injector interfaces for BibliographyListFragment: an AndroidInjector
 * for that fragment and a nested AndroidInjector.Factory for it.
 */
package com.lanrevo.wearenutrition.bibliography.di;

import com.lanrevo.wearenutrition.bibliography.ui.BibliographyListFragment;

public abstract class BibliographyFragmentSubcomponent {

  public interface BibliographyFragmentSubcomponentFactory extends dagger.android.AndroidInjector<BibliographyListFragment> {

    public interface BibliographyFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<BibliographyListFragment> {

    }
  }
}
