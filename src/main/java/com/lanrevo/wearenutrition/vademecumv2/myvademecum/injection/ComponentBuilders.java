/*
 * Declares the Dagger Android injector types for MyVademecumFragment: an AndroidInjector
 * subinterface and a nested Factory that creates injectors for that fragment.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui.MyVademecumFragment;

public abstract class ComponentBuilders {

    public interface Builder extends AndroidInjector<MyVademecumFragment> {

        public interface Factory extends AndroidInjector.Factory<MyVademecumFragment> {
        }
    }
}
