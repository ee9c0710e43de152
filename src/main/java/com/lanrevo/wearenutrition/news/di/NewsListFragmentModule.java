/*
 * Declares the injector and its factory type that deliver dependencies to NewsListFragment through
 * the AndroidInjector contract of dagger.android.
 */
package com.lanrevo.wearenutrition.news.di;

import com.lanrevo.wearenutrition.news.ui.NewsListFragment;

import dagger.android.AndroidInjector;

public abstract class NewsListFragmentModule {

    public interface Builder extends AndroidInjector<NewsListFragment> {

        interface Factory extends AndroidInjector.Factory<NewsListFragment> {
        }
    }
}
