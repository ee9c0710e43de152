/*
 * Declares the injector and its factory type that deliver dependencies to NewsDetailFragment
 * through the AndroidInjector contract of dagger.android.
 */
package com.lanrevo.wearenutrition.news.di;

import com.lanrevo.wearenutrition.news.ui.NewsDetailFragment;

import dagger.android.AndroidInjector;

public abstract class NewsDetailFragmentModule {

    public interface Builder extends AndroidInjector<NewsDetailFragment> {

        interface Factory extends AndroidInjector.Factory<NewsDetailFragment> {
        }
    }
}
