/*
 * Lets fragments open the host activity's drawer or trigger its back press. handleBackNavigation
 * already has a body, so implementers only supply setDrawerOpen and onBackPressed.
 */
package com.lanrevo.wearenutrition.common.ui

/**
 * An activity with a side drawer that its fragments can open or close. Top-level screens call
 * handleBackNavigation from their toolbar's left button.
 */
interface BackNavigationHost {

    fun setDrawerOpen(open: Boolean)

    fun onBackPressed()

    /**
     * Opens the drawer, or goes back when [back] is set.
     */
    fun handleBackNavigation(back: Boolean = false) {
        if (back) {
            onBackPressed()
        } else {
            setDrawerOpen(true)
        }
    }
}
