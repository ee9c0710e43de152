package com.lanrevo.wearenutrition.home.filter.viewmodel

import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI

/**
 * Receiver form of SelectionUtils.hasSelectedFilters for Kotlin callers: false for a null or empty
 * list, true when at least one filter is selected.
 */
fun List<FilterUI>?.hasSelectedFilters(): Boolean = SelectionUtils.hasSelectedFilters(this)
