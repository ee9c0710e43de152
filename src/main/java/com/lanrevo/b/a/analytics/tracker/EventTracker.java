/*
 * Reports events by checking the required arguments and passing all five to the injected
 * AnalyticsRepository. The tracker keeps no state of its own, so every call goes straight through
 * to the repository.
 */
package com.lanrevo.b.a.analytics.tracker;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.AnalyticsRepository;
import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;

public final class EventTracker {
  private final AnalyticsRepository repository;

  public EventTracker(AnalyticsRepository analyticsRepo) {
    // Fails fast with a NullPointerException that names the parameter, so a tracker can never hold
    // a null repository.
    Intrinsics.checkNotNullParameter(analyticsRepo, "analyticsRepo");
    this.repository = analyticsRepo;
  }

  public final void trackEvent(AnalyticsEvent name, AnalyticsCategory category,
      String label, String subCategory, String action) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(category, "category");
    // Only name, category and label are checked, so subCategory and action may be null and reach
    // the repository as null.
    Intrinsics.checkNotNullParameter(label, "label");
    repository.trackEvent(name, category, label, subCategory, action);
  }

  /**
   * Same checks as the enum overload, but the name is a raw string, so its content is not checked.
   */
  public final void trackEvent(String name, AnalyticsCategory category,
      String label, String subCategory, String action) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(category, "category");
    Intrinsics.checkNotNullParameter(label, "label");
    repository.trackEvent(name, category, label, subCategory, action);
  }
}
