/*
 * Declares the Dagger Android injector and its factory for TeaserVideoPlayerActivity, so the
 * framework can build an injector that fills that activity's fields.
 */
package com.lanrevo.wearenutrition.teaser.di;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.teaser.ui.TeaserVideoPlayerActivity;

/**
 * Injector declarations for the teaser video screen.
 */
public abstract class TeaserInjectors {
    public interface TeaserInjector extends AndroidInjector<TeaserVideoPlayerActivity> {
        interface Builder extends AndroidInjector.Factory<TeaserVideoPlayerActivity> {}
    }
}
