/*
 * Declares how the analytics objects are built: the FirebaseAnalytics instance and the config each
 * from a Context, and an AnalyticsRepository that wraps a FirebaseTracker.
 */
package com.lanrevo.analytics.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanrevo.b.a.analytics.AnalyticsRepository;
import com.lanrevo.analytics.tracking.DelegatingTracker;
import com.lanrevo.analytics.firebase.AnalyticsConfig;
import com.lanrevo.analytics.firebase.FirebaseTracker;

/**
 * AnalyticsModule provides all the objects which are required for AnalyticsRepository & Firebase
 */
public final class AnalyticsModule {
  public AnalyticsModule() {
  }


  public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
    return instance;
  }

  public final AnalyticsRepository provideTracker(FirebaseTracker analyticsDataSource) {
    // Callers receive the AnalyticsRepository interface, so every call passes through
    // DelegatingTracker's value conversion before it reaches Firebase.
    return new DelegatingTracker(analyticsDataSource);
  }

  public final AnalyticsConfig provideAnalyticsConfig(Context context) {
    return new AnalyticsConfig(context);
  }
}
