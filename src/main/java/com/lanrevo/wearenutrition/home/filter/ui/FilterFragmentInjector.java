/*
 * Contract for injecting dependencies into a FilterUI object.
 */
package com.lanrevo.wearenutrition.home.filter.ui;

import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI;

public interface FilterFragmentInjector {
    void inject(FilterUI filterUI);
}
