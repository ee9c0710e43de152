/*
 * Stateless helper whose one static method writes a ViewModelFactory into a
 * FilterOptionsSelectorFragment's viewModelFactory field, overwriting what was there.
 */
package com.lanrevo.wearenutrition.home.filter.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class FilterOptionsSelectorFragment_MembersInjector {

    public FilterOptionsSelectorFragment_MembersInjector() {

    }

    public static void injectPresenter(FilterOptionsSelectorFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
