/*
 * Sets a fragment's viewModelFactory field directly, replacing any value already there; the class
 * itself keeps no state.
 */
package com.lanrevo.wearenutrition.home.filter.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class FilterFragment_MembersInjector {

    public FilterFragment_MembersInjector() {

    }

    public static void injectPresenter(FilterFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
