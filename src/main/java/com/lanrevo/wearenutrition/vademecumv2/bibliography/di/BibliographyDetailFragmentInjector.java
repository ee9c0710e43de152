/*
 * Declares the Dagger Android injector for the bibliography detail fragment, with a nested factory
 * interface that a component implements to build it.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.di;

import com.lanrevo.wearenutrition.vademecumv2.bibliography.ui.VademecumV2BibliographyDetailFragment;

import dagger.android.AndroidInjector;

public abstract class BibliographyDetailFragmentInjector {

    /**
     * Injects the detail fragment's dependencies when it is created.
     */
    public interface Component extends AndroidInjector<VademecumV2BibliographyDetailFragment> {

        interface Builder extends AndroidInjector.Factory<VademecumV2BibliographyDetailFragment> {}
    }
}
