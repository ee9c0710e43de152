/*
 * Builds FirebaseTracker instances for injection from a FirebaseAnalytics and an AnalyticsConfig
 * taken from their providers. Unlike the module factories, it calls the FirebaseTracker
 * constructor directly through newInstance, with no null check.
 */
package com.lanrevo.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AnalyticsConfig> configProvider;

  public FirebaseTrackerFactory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FirebaseTracker get() {
    // Both providers are queried on each get, so whether trackers share one config depends on how
    // the config provider is scoped.
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static FirebaseTrackerFactory create(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsConfig> configProvider) {
    return new FirebaseTrackerFactory(analyticsProvider, configProvider);
  }

  public static FirebaseTracker newInstance(FirebaseAnalytics analytics, AnalyticsConfig config) {
    return new FirebaseTracker(analytics, config);
  }
}
