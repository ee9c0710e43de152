/*
 * Enumerates the three places the splash screen can send the user next.
 */
package com.lanrevo.wearenutrition.splash.ui.model;

public enum SplashDestination {
    NAVIGATE_TO_MAIN_ACTIVITY, NAVIGATE_TO_LOGGED_CONTENT_ACTIVITY, SHOW_TEASER
}
