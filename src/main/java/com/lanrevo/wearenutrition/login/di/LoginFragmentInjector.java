/*
 * Declares the AndroidInjector type for UserLoginFragment and the factory that builds it; the
 * enclosing abstract class only groups these two nested declarations.
 */
package com.lanrevo.wearenutrition.login.di;

import com.lanrevo.wearenutrition.login.ui.UserLoginFragment;

import dagger.android.AndroidInjector;

public abstract class LoginFragmentInjector {

    /** Injector for {@link UserLoginFragment}. */
    public interface LoginFragmentSubcomponent extends AndroidInjector<UserLoginFragment> {

        /**
         * Factory for building a fresh injector for one UserLoginFragment instance.
         */
        interface Factory extends AndroidInjector.Factory<UserLoginFragment> {
        }
    }
}
