/*
 * Declares the Dagger Android injector types for HomeFragment2: a Builder extending
 * AndroidInjector and a nested injector Factory.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.di;

import com.lanrevo.wearenutrition.vademecumv2.home.ui.HomeFragment2;

public abstract class VademecumV2HomeSubcomponent {

    public interface Builder extends dagger.android.AndroidInjector<HomeFragment2> {

        public interface Factory extends dagger.android.AndroidInjector.Factory<HomeFragment2> {
        }
    }
}
