/*
 * Adapts the typed analytics interface to FirebaseTracker's string API. Each method turns its
 * enum-like arguments into strings with getValue and forwards everything else unchanged. The
 * String overloads let callers pass a screen name or action that has no predefined constant.
 */
package com.lanrevo.analytics.tracking;

import com.lanrevo.b.a.analytics.AnalyticsRepository;
import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.analytics.firebase.FirebaseTracker;

public final class DelegatingTracker implements AnalyticsRepository {

  private final FirebaseTracker delegate;

  public DelegatingTracker(FirebaseTracker analyticsDs) {
    this.delegate = analyticsDs;
  }

  @Override
  public void trackScreen(ScreenName screen, ScreenType screenType,
      ScreenCategory category, String subCategory, String userID,
      String memberLevel) {
    // A null screen, screenType or category throws NullPointerException here before anything is
    // sent.
    delegate.trackScreen(screen.getValue(), screenType.getValue(), category.getValue(), subCategory,
        userID, memberLevel);
  }

  @Override
  public void trackEvent(AnalyticsEvent action, AnalyticsCategory category,
      String label, String userID, String memberLevel) {
    delegate.trackEvent(action.getValue(), category.getValue(), label, userID, memberLevel);
  }

  /**
   * used for the Dynamic screen name
   */
  @Override
  public void trackScreen(String screen, ScreenType screenType,
      ScreenCategory category, String subCategory, String userID,
      String memberLevel) {
    delegate.trackScreen(screen, screenType.getValue(), category.getValue(), subCategory,
        userID, memberLevel);
  }

  @Override
  public void trackEvent(String action, AnalyticsCategory category, String label,
      String userID, String memberLevel) {
    // Only the category is converted here. The action string is passed through as given, with no
    // check against the AnalyticsEvent values.
    delegate.trackEvent(action, category.getValue(), label,
        userID, memberLevel);
  }
}
