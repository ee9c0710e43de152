/*
 * Dagger Android injector type for Eat10TestSendMailFragment plus its nested factory interface;
 * the abstract outer class has no members and only groups them.
 */
package com.lanrevo.wearenutrition.wantests.eat10.navigation;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestSendMailFragment;

public abstract class Eat10TestSendMailNavigation {

    public interface Eat10TestSendMailNavigator extends AndroidInjector<Eat10TestSendMailFragment> {

        interface Eat10TestSendMailNavigatorFactory extends AndroidInjector.Factory<Eat10TestSendMailFragment> {
        }
    }
}
