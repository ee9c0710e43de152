/*
 * Names the two screens the teaser can open next.
 */
package com.lanrevo.wearenutrition.teaser.vm;

public enum TeaserAction {
    NAVIGATE_TO_MAIN_ACTIVITY, NAVIGATE_TO_LOGGED_CONTENT_ACTIVITY
}
