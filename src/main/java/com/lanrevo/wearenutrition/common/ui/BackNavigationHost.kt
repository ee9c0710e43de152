package com.lanrevo.wearenutrition.common.ui

/**
 * An activity with a side drawer that its fragments can open or close.
 */
interface BackNavigationHost {

    fun setDrawerOpen(open: Boolean)
}
