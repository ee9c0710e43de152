package com.lanrevo.wearenutrition.forgotpassword.di;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.forgotpassword.ui.ForgotPasswordFragment;

/**
 * Dependency injection module for the Forgot Password feature.
 *
 * Declares the injector for ForgotPasswordFragment.
 */
public abstract class ForgotPasswordModule {

    /**
     * Subcomponent that injects ForgotPasswordFragment. Its Builder is the AndroidInjector.Factory
     * that creates it.
     */
    public interface ForgotPasswordSubcomponent extends AndroidInjector<ForgotPasswordFragment> {

        interface Builder extends AndroidInjector.Factory<ForgotPasswordFragment> {
        }
    }
}
