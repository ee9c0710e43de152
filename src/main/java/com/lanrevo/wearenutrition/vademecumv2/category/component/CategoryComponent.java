/*
 * Declares a Dagger Android injector type for VademecumV2CategoryFragment, along with a nested
 * factory interface that creates it.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.component;

import com.lanrevo.wearenutrition.vademecumv2.category.ui.VademecumV2CategoryFragment;

import dagger.android.AndroidInjector;

// Holds the injector subcomponent for VademecumV2CategoryFragment.
public abstract class CategoryComponent {

    public interface CategorySubcomponent extends AndroidInjector<VademecumV2CategoryFragment> {
        /**
         * Extends AndroidInjector.Factory, so an injector is made from a fragment instance in a
         * single create call.
         */
        interface CategorySubcomponentBuilder extends AndroidInjector.Factory<VademecumV2CategoryFragment> {

        }
    }
}
