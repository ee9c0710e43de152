/*
 * One-method contract; each implementing activity decides what going back means.
 */
package com.lanrevo.wearenutrition.common.ui;

/**
 * Implemented by the activity of the logged-in side: the way back for a screen whose toolbar shows
 * a back arrow instead of the side menu.
 */
public interface DrawerActivityCallback {
    void navigateBack();
}
