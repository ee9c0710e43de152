/*
 * Declares the injector subcomponent for FilterOptionsSelectorFragment; its nested interface
 * extends AndroidInjector.Factory and yields the injector that supplies that fragment's
 * dependencies.
 */
package com.lanrevo.wearenutrition.home.filter.di;

import com.lanrevo.wearenutrition.home.filter.ui.FilterOptionsSelectorFragment;
import dagger.android.AndroidInjector;

public abstract class FilterOptionsSelectorBindings {
    public interface FilterOptionsSelectorSubcomponent extends AndroidInjector<FilterOptionsSelectorFragment> {
        interface FilterOptionsSelectorSubcomponentBuilder extends AndroidInjector.Factory<FilterOptionsSelectorFragment> {
        }
    }
}
