/*
 * Declares the Dagger Android injector for the bibliography list fragment, with a nested factory
 * interface that a component implements to build it.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.di;

import com.lanrevo.wearenutrition.vademecumv2.bibliography.ui.VademecumV2BibliographyListFragment;

import dagger.android.AndroidInjector;

public abstract class BibliographyListFragmentInjector {

    /**
     * Injects the list fragment's dependencies when it is created.
     */
    public interface Component extends AndroidInjector<VademecumV2BibliographyListFragment> {

        interface Builder extends AndroidInjector.Factory<VademecumV2BibliographyListFragment> {}
    }

}
