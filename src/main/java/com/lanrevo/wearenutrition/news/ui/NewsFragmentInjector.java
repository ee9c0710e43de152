/*
 * Static setters that each write one dependency directly into a field of a given NewsListFragment;
 * the calls are independent and can run in any order.
 */
package com.lanrevo.wearenutrition.news.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import library.core.auth.data.PreferenceStore;

// Assigns the injected fields of NewsListFragment.
public final class NewsFragmentInjector {
    public static void setViewModelFactory(NewsListFragment fragment,
                                           ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Stores the given preference store in the fragment's sharedPreferences field.
     */
    public static void setEventLogger(NewsListFragment fragment, PreferenceStore preferenceStore) {
        fragment.sharedPreferences = preferenceStore;
    }
}
