/*
 * Declares the injector subcomponent for SplashActivity; its Builder is the AndroidInjector
 * factory for that activity.
 */
package com.lanrevo.wearenutrition.splash.di;

import com.lanrevo.wearenutrition.splash.ui.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivityModule {

    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        public interface Builder extends AndroidInjector.Factory<SplashActivity> {}
    }
}
