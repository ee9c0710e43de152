/*
 * Declares a Dagger Android injector type for VademecumV2CategoryDetailFragment, along with a
 * nested factory interface that creates it.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.component;

import com.lanrevo.wearenutrition.vademecumv2.category.ui.VademecumV2CategoryDetailFragment;

import dagger.android.AndroidInjector;

// Holds the injector subcomponent for VademecumV2CategoryDetailFragment.
public abstract class CategoryDetailComponent {

    public interface CategoryDetailSubcomponent extends AndroidInjector<VademecumV2CategoryDetailFragment> {
        /**
         * Extends AndroidInjector.Factory, so an injector is made from a detail fragment instance
         * in a single create call.
         */
        interface CategoryDetailSubcomponentBuilder extends AndroidInjector.Factory<VademecumV2CategoryDetailFragment> {

        }
    }
}
