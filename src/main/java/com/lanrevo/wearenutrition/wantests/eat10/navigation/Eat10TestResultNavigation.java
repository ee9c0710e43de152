/*
 * Dagger Android injector type for Eat10TestResultFragment plus its nested factory interface; the
 * abstract outer class has no members and only groups them.
 */
package com.lanrevo.wearenutrition.wantests.eat10.navigation;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestResultFragment;

public abstract class Eat10TestResultNavigation {

    public interface Eat10TestResultNavigator extends AndroidInjector<Eat10TestResultFragment> {

        interface Eat10TestResultNavigatorFactory extends AndroidInjector.Factory<Eat10TestResultFragment> {
        }
    }
}
