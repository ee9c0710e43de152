/*
 * Sends screen views and custom events to Firebase Analytics. Each public method builds a Bundle
 * from its arguments and records the user ID and member level as user properties. It then updates
 * the shared AnalyticsConfig's login status from the user ID, appends the config's common
 * parameters and logs the event under a fixed name.
 */
package com.lanrevo.analytics.firebase;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

/**
 * Tracker performs tracking for FireBaseEvent
 */
public final class FirebaseTracker {

  private final FirebaseAnalytics firebase;

  private final AnalyticsConfig config;

  public static final Companion Companion = new Companion();

  public FirebaseTracker(FirebaseAnalytics firebase, AnalyticsConfig analyticsConfig) {
    this.firebase = firebase;
    this.config = analyticsConfig;
  }

  public final void trackScreen(String screenName, String screenType,
      String screenCategory, String screenSubCategory, String userID, String memberLevel) {

    Bundle screenProperties =
        BundleKt.bundleOf(new Pair<>("screenName", screenName), new Pair<>("screenType", screenType), new Pair<>("screenCategory", screenCategory),
            new Pair<>("screenSubCategory", screenSubCategory));

    firebase.setUserProperty("userID", userID);
    firebase.setUserProperty("memberLevel", memberLevel);
    // Must run before toBundle below, otherwise the bundle would carry the login status from the
    // previous call.
    config.setMemberLoginStatus(userID);
    // putAll adds the config entries after the screen keys, so a config key with the same name
    // would replace the screen value.
    screenProperties.putAll(config.toBundle());

    this.logEvent("openScreen", screenProperties);
  }

  public final void trackEvent(String eventAction, String eventCategory,
      String eventLabel, String userID, String memberLevel) {

    Bundle bundleEvent =
        BundleKt.bundleOf(new Pair<>("eventAction", eventAction), new Pair<>("eventCategory", eventCategory),
            new Pair<>("eventLabel", eventLabel));

    firebase.setUserProperty("userID", userID);
    firebase.setUserProperty("memberLevel", memberLevel);
    config.setMemberLoginStatus(userID);
    bundleEvent.putAll(config.toBundle());

    this.logEvent("customEvent", bundleEvent);
  }

  private final void logEvent(String eventName, Bundle bundle) {
    // Writes the event name and its bundle to the debug log before sending.
    Log.d("WAN", eventName + ": " + bundle);
    firebase.logEvent(eventName, bundle);
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
