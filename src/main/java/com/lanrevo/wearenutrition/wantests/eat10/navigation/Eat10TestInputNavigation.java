/*
 * Dagger Android injector type for Eat10TestInputFragment plus its nested factory interface; the
 * abstract outer class has no members and only groups them.
 */
package com.lanrevo.wearenutrition.wantests.eat10.navigation;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestInputFragment;

public abstract class Eat10TestInputNavigation {

    public interface Eat10TestInputNavigator extends AndroidInjector<Eat10TestInputFragment> {

        interface Eat10TestInputNavigatorFactory extends AndroidInjector.Factory<Eat10TestInputFragment> {
        }
    }
}
