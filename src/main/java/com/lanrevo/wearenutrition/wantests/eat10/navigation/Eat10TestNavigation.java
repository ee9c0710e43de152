/*
 * Dagger Android injector type for Eat10TestFragment plus its nested factory interface; the
 * abstract outer class only groups them.
 */
package com.lanrevo.wearenutrition.wantests.eat10.navigation;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestFragment;

public abstract class Eat10TestNavigation {

    public interface Eat10TestNavigator extends AndroidInjector<Eat10TestFragment> {

        interface Eat10TestNavigatorFactory extends AndroidInjector.Factory<Eat10TestFragment> {
        }
    }
}
