package com.lanrevo.wearenutrition.common.ui

/**
 * An activity that hosts a start drawer over its screens. Top-level screens call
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
