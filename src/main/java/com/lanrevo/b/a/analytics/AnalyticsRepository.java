/*
 * Declares the single sink for analytics calls, one pair for events and one for screen views,
 * where each pair takes either an enum constant or a free-form name string. EventTracker and
 * ScreenTracker forward to it with every argument passed through as received.
 */
package com.lanrevo.b.a.analytics;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;

public interface AnalyticsRepository {
  void trackEvent(AnalyticsEvent eventName, AnalyticsCategory category, String label,
      String subCategory, String action);

  /**
   * The String form lets a caller report an event name that has no AnalyticsEvent constant.
   */
  void trackEvent(String eventName, AnalyticsCategory category, String label, String subCategory,
      String action);

  void trackScreen(ScreenName screenName, ScreenType screenType, ScreenCategory category,
      String subCategoryAnalytics, String subCategory, String action);

  void trackScreen(String screenName, ScreenType screenType, ScreenCategory category,
      String subCategoryAnalytics, String subCategory, String action);
}
