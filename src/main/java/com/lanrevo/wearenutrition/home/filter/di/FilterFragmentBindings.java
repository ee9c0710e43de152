/*
 * Declares the injector subcomponent for FilterFragment, whose nested factory interface yields the
 * AndroidInjector that fills in a FilterFragment instance's dependencies.
 */
package com.lanrevo.wearenutrition.home.filter.di;

import com.lanrevo.wearenutrition.home.filter.ui.FilterFragment;
import dagger.android.AndroidInjector;

public abstract class FilterFragmentBindings {

    public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {
        interface FilterFragmentSubcomponentBuilder extends AndroidInjector.Factory<FilterFragment> {
        }
    }
}
